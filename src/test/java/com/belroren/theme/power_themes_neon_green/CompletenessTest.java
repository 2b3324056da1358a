/*
 * Walks every nested class of this package's R and the skin library's R by reflection and checks
 * each field against the packaged resources. Failures are gathered rather than thrown, so one run
 * reports every broken field at once in the final assertion message. resolve chooses its check
 * from the nested class's simple name, which is the resource type, such as string or layout.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Every field of both R classes resolves, through its id, to a resource of its type and name. */
@RunWith(RobolectricTestRunner.class)
public class CompletenessTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyFieldOfBothRClassesResolves() throws Exception {
        List<String> missing = new ArrayList<>();
        for (Class<?> rClass : new Class<?>[] {R.class, com.lanvobex.belroren.skinlib.R.class}) {
            for (Class<?> type : rClass.getClasses()) {
                for (Field field : type.getFields()) {
                    try {
                        resolve(type.getSimpleName(), field);
                    } catch (Exception | AssertionError e) {
                        // Each entry names the R class, the type and the field, followed by the
                        // error, for example "...R.string.appName: " and then the message.
                        missing.add(rClass.getName() + "." + type.getSimpleName() + "." + field.getName() + ": " + e);
                    }
                }
            }
        }
        assertTrue(String.join("\n", missing), missing.isEmpty());
    }

    private void resolve(String type, Field field) throws Exception {
        if (type.equals("id")) {
            return; // an id declared in a layout is found only by inflating it: the screens test does that
        }
        if (type.equals("styleable")) {
            // A styleable class holds int[] fields that list attrs and plain int fields that index
            // into them; only the arrays hold resource ids, so the int fields are passed over.
            if (field.getType() == int[].class) {
                for (int attr : (int[]) field.get(null)) {
                    assertEquals("attr", resources.getResourceTypeName(attr));
                }
            }
            return;
        }
        // R fields are static, so they are read with a null receiver; an id with no resource makes
        // the type lookup below throw.
        int id = field.getInt(null);
        assertEquals(type, resources.getResourceTypeName(id));
        // R turns dots in resource names into underscores, so a resource named A.B appears as the
        // field A_B; the replace puts the entry name into that form before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        switch (type) {
            case "string":
                // A string must be non-empty as well as present.
                assertFalse(resources.getString(id).isEmpty());
                break;
            case "color":
                // The color, dimen and integer checks need only the call itself: each getter
                // throws if the value is missing or of another kind.
                resources.getColor(id, null);
                break;
            case "dimen":
                resources.getDimension(id);
                break;
            case "integer":
                resources.getInteger(id);
                break;
            case "drawable":
                assertNotNull(context.getDrawable(id));
                break;
            case "anim":
                assertNotNull(AnimationUtils.loadAnimation(context, id));
                break;
            case "array":
                TypedArray array = resources.obtainTypedArray(id);
                // An empty array counts as a failure.
                assertTrue(array.length() > 0);
                array.recycle();
                break;
            case "layout":
                try (XmlResourceParser parser = resources.getLayout(id)) {
                    // Parsing to END_DOCUMENT checks only the XML; nothing is inflated, so view
                    // classes and theme attrs are not tested here.
                    while (parser.next() != XmlPullParser.END_DOCUMENT) {
                        // reads the whole layout: a broken one throws
                    }
                }
                break;
            default: // attr and style: R alone gives their type and name, so look up the resource itself
                // With resolveRefs false, the lookup does not follow references, but it still
                // throws if the id has no entry.
                resources.getValue(id, new TypedValue(), false);
        }
    }
}
