/*
 * Robolectric tests that the app's manifest points its icon and banner at the generated ids, and
 * that every drawable and raw resource resolves to an entry of the same name and yields content.
 * The tests walk the nested R classes by reflection, so new resources are checked without editing
 * the tests.
 */
package com.lantaza.games.springfashion;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void appStartsWithIconAndBanner() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.class.getPackage().getName(), context.getPackageName());
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableDecodes() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // getInt(null) reads the static id field, and the name round-trip catches ids that map
            // to another entry.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            assertNotNull(f.getName(), BitmapFactory.decodeResource(res, f.getInt(null)));
        }
    }

    @Test
    public void everyRawReads() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            // read() returns -1 when the stream is at its end, so an empty raw file fails.
            assertNotEquals(f.getName(), -1, res.openRawResource(f.getInt(null)).read());
        }
    }
}
