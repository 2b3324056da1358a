/*
 * Checks under Robolectric that each of three quick-menu styles names both an enter and an exit
 * window animation that loads. For each style, it reads both attributes in one
 * obtainStyledAttributes call and hands each resolved id to AnimationUtils.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player animates its quick menus with the window animations of the three styles. */
@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {

    @Test
    public void eachQuickMenuStyleLoadsItsEnterAndExitAnimations() {
        Context context = RuntimeEnvironment.getApplication();
        int[] window = {android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation};
        for (int style : new int[] {R.style.QuickMenuAboveAnimation, R.style.QuickMenuBelowAnimation,
                R.style.QuickOptionsMenuAnimation}) {
            // Index i of the TypedArray matches index i of window, so index 0 is the enter
            // animation and index 1 is the exit animation.
            TypedArray animations = context.obtainStyledAttributes(style, window);
            for (int i = 0; i < window.length; i++) {
                // An attribute the style leaves unset gives the default id 0, and loading id 0
                // throws, so a style without either animation fails here.
                assertNotNull(AnimationUtils.loadAnimation(context, animations.getResourceId(i, 0)));
            }
            animations.recycle();
        }
    }
}
