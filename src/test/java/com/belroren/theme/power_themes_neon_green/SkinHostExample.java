/*
 * Plays the host's side against this package. It prints the skin's identity and lists each offered
 * skin, then themes a context with the first listed style. That context is used to inflate two
 * screens and load the first wallpaper. The listing walks the three parallel skin arrays with one
 * index, and printViews walks each inflated tree depth-first, printing only the views that carry
 * an id.
 */
package com.belroren.theme.power_themes_neon_green;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the Belroren player's part with this skin and prints what it finds. Not a test: it asserts
 * nothing, and `mvn -B test` skips it. Run it with `mvn -B test -Dtest=SkinHostExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinHostExample {

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        System.out.println("Skin: " + app.getString(R.string.appName) + " by " + app.getString(R.string.authorName));
        System.out.println("About: " + app.getString(R.string.appDescription));

        TypedArray skins = resources.obtainTypedArray(R.array.belroren_skins);
        String[] names = resources.getStringArray(R.array.belroren_skin_names);
        String[] authors = resources.getStringArray(R.array.belroren_skin_authors);
        for (int i = 0; i < skins.length(); i++) {
            // Index i of names and authors describes the style at index i of skins; a names or
            // authors array shorter than skins throws here.
            System.out.println("Offers: " + names[i] + " by " + authors[i] + ", style "
                    + resources.getResourceEntryName(skins.getResourceId(i, 0)));
        }
        // The id is read before recycle frees the TypedArray; only the first listed style themes
        // the screens and wallpaper below.
        Context skinned = new ContextThemeWrapper(app, skins.getResourceId(0, 0));
        skins.recycle();

        LayoutInflater inflater = LayoutInflater.from(skinned);
        for (int screen : new int[] {R.layout.activity_player_ui, R.layout.activity_eq}) {
            System.out.println("Screen " + resources.getResourceEntryName(screen) + ":");
            // A null parent inflates each screen as a standalone tree.
            printViews(inflater.inflate(screen, null));
        }

        TypedArray wallpapers = resources.obtainTypedArray(R.array.wallpapers);
        System.out.println("Wallpaper: " + resources.getResourceEntryName(wallpapers.getResourceId(0, 0))
                + " -> " + skinned.getDrawable(wallpapers.getResourceId(0, 0)));
        wallpapers.recycle();
    }

    private static void printViews(View view) {
        // A view without an id reports NO_ID and has no entry name to print, so it is skipped, but
        // its children are still visited.
        if (view.getId() != View.NO_ID) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
