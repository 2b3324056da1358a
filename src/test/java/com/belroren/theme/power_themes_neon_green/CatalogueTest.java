/*
 * Checks that the three parallel skin arrays agree: the style references, the display names and
 * the authors must be non-empty, equally long and filled at every index.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player lists the skins that the package offers. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void playerListsEachSkinWithItsNameAndAuthor() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        TypedArray skins = resources.obtainTypedArray(R.array.belroren_skins);
        String[] names = resources.getStringArray(R.array.belroren_skin_names);
        String[] authors = resources.getStringArray(R.array.belroren_skin_authors);
        assertTrue(skins.length() > 0);
        // Index i of each array describes the same skin, so a length mismatch would pair a style
        // with the wrong name or author.
        assertEquals(skins.length(), names.length);
        assertEquals(skins.length(), authors.length);
        for (int i = 0; i < skins.length(); i++) {
            // An entry that is not a reference gives the default id 0, and looking up the type of
            // id 0 throws, so plain text in the style array fails here too.
            assertEquals("style", resources.getResourceTypeName(skins.getResourceId(i, 0)));
            assertTrue(names[i].length() > 0 && authors[i].length() > 0);
        }
        skins.recycle();
    }
}
