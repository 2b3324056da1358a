/*
 * Applies the Skin style to the application context and checks that every attr this package
 * declares, apart from one prefixed set, resolves in that theme to either a loadable drawable or a
 * style.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player applies the Skin style, and each of the skin's own attrs names a drawable or a style. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void skinThemeSetsEachOwnAttr() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.Skin);
        int own = 0;
        for (Field field : R.attr.class.getFields()) {
            if (field.getName().startsWith("com_facebook_")) {
                continue; // the Facebook SDK's attrs, which its views read
            }
            TypedValue value = new TypedValue();
            // With resolveRefs false, the reference is not followed, so value.data is the resource
            // id the theme points at rather than the value behind it.
            assertTrue(field.getName(), context.getTheme().resolveAttribute(field.getInt(null), value, false));
            String type = context.getResources().getResourceTypeName(value.data);
            if (type.equals("drawable")) {
                assertNotNull(field.getName(), context.getDrawable(value.data));
            } else {
                // Any attr that does not resolve to a drawable must name a style; a color or
                // dimension value fails here.
                assertEquals(field.getName(), "style", type);
            }
            own++;
        }
        // The count fixes how many own attrs exist, so adding or removing one without updating
        // this number fails the test.
        assertEquals(42, own);
    }
}
