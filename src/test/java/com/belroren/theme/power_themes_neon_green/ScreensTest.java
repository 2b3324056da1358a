/*
 * Inflates each listed layout through a context themed with Skin and checks that the inflated tree
 * holds every id listed for that layout. VIEWS maps each layout to the ids expected inside it. The
 * static block fills the map once when the class loads, before the test method runs.
 */
package com.belroren.theme.power_themes_neon_green;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player and the theme app inflate each layout under the Skin theme and find its views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * LinkedHashMap keeps insertion order, so layouts are inflated in the order they are listed,
     * and the first one to fail is always the same.
     */
    private static final Map<Integer, int[]> VIEWS = new LinkedHashMap<>();

    static {
        VIEWS.put(R.layout.activity_eq, new int[] {R.id.equ_buttons_cont, R.id.bass_knob_shade,
                R.id.treble_knob_shade, R.id.volume_knob_shade, R.id.balance_knob_shade, R.id.sfx_knob_shade});
        VIEWS.put(R.layout.activity_player_ui, new int[] {R.id.dummy_top_panel, R.id.album_art_shadow,
                R.id.info_deck_bg, R.id.info_deck_glass, R.id.light_dark_div, R.id.wood_dark_deck,
                R.id.wood_light_deck, R.id.holes});
        VIEWS.put(R.layout.activity_play_list, new int[] {R.id.list_layout, R.id.media_scan,
                R.id.hier_folders_list, R.id.hier_folders_list2, R.id.library_list, R.id.albums_list,
                R.id.artists_list, R.id.composers_list, R.id.genres_list, R.id.tracks_list, R.id.playlist_list,
                R.id.queue_list, R.id.search_list});
        VIEWS.put(R.layout.buttons_panel, new int[] {R.id.buttons_panel, R.id.choice_panel, R.id.all_button,
                R.id.action_button, R.id.cancel_button, R.id.right_col});
        VIEWS.put(R.layout.grid, new int[] {R.id.header, R.id.grid_view});
        VIEWS.put(R.layout.list_media_scan_in_progress, new int[] {R.id.round_progress_bar, R.id.progress_text});
        VIEWS.put(R.layout.list_no_folders, new int[] {R.id.select_folders_button, R.id.auto_find_button});
        VIEWS.put(R.layout.list_rest, new int[] {R.id.background1, R.id.image, R.id.header_right_icons,
                R.id.line1, R.id.cue_icon, R.id.line2, R.id.level_up, R.id.list, R.id.grid, R.id.no_folders});
        VIEWS.put(R.layout.list_search, new int[] {R.id.search_edit, R.id.search_close});
        VIEWS.put(R.layout.layoutindex, new int[] {R.id.icon, R.id.title, R.id.titleNcounter, R.id.msg1,
                R.id.button_layout, R.id.button1, R.id.button2, R.id.button3, R.id.checkboxes,
                R.id.hide_skin_icon, R.id.toggle_themed_icon});
        VIEWS.put(R.layout.layoutmain_wallpaper, new int[] {R.id.wallpaperImage, R.id.wallpaperButton,
                R.id.wallpaperSet});
        VIEWS.put(R.layout.parse_banner, new int[] {R.id.parse_banner, R.id.parse_banner_icon,
                R.id.parse_banner_button});
        VIEWS.put(R.layout.wallpaper_chooser, new int[] {R.id.galleryItem, R.id.galleryItemImage});
        // These layouts are mapped to an empty array, so no view is looked up in them; inflating
        // them still checks their XML, their view classes and their theme attributes.
        for (int layout : new int[] {R.layout.activity_lock_screen, R.layout.classic_deck_now_playing,
                R.layout.classic_deck_track_progress, R.layout.deck_controls, R.layout.layoutmore,
                R.layout.list_without_scrollbar, R.layout.lock_screen_clock, R.layout.lock_screen_unlock}) {
            VIEWS.put(layout, new int[0]);
        }
    }

    @Test
    public void eachLayoutInflatesUnderTheSkinWithItsViews() {
        // Wrapping the application context in R.style.Skin lets ?attr references in the layouts
        // resolve against the skin; without it, attrs set only by Skin would not resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Skin));
        for (Map.Entry<Integer, int[]> screen : VIEWS.entrySet()) {
            // With a null parent, the root's layout_ attributes are not applied, which is enough
            // for finding child views.
            View root = inflater.inflate(screen.getKey(), null);
            for (int id : screen.getValue()) {
                // findViewById searches the root and all its descendants; the message is the id's
                // entry name, so a failure names the missing view, for example tracks_list.
                assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
            }
        }
    }
}
