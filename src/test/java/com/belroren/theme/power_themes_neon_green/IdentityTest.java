/*
 * Checks that the skin's four identity strings are non-empty, that the application label equals
 * appName, and that the icon, logo and preview drawables load.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player shows the skin's name, description, author and pictures. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    @Test
    public void playerReadsTheSkinsIdentity() {
        Application app = RuntimeEnvironment.getApplication();
        for (int id : new int[] {R.string.appName, R.string.appDisplayName, R.string.appDescription, R.string.authorName}) {
            assertFalse(app.getString(id).isEmpty());
        }
        // loadLabel reads the label the manifest gives the application, so that label must be
        // appName or a string with the same text.
        assertEquals(app.getString(R.string.appName),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        for (int id : new int[] {R.drawable.icon, R.drawable.app_logo, R.drawable.preview_img}) {
            assertNotNull(app.getDrawable(id));
        }
    }
}
