/*
 * Checks that the wallpapers array is non-empty and that each of its entries loads as a drawable
 * in the application context.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player offers the skin's wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Test
    public void eachWallpaperLoadsAsADrawable() {
        Context context = RuntimeEnvironment.getApplication();
        TypedArray wallpapers = context.getResources().obtainTypedArray(R.array.wallpapers);
        assertTrue(wallpapers.length() > 0);
        for (int i = 0; i < wallpapers.length(); i++) {
            // A non-reference entry gives the default id 0, which getDrawable cannot load, so that
            // entry fails rather than being skipped.
            assertNotNull(context.getDrawable(wallpapers.getResourceId(i, 0)));
        }
        wallpapers.recycle();
    }
}
