/*
 * Saves and reads the video settings and a one-time shortcut flag in one private SharedPreferences
 * file named after the package. Each setting has a save and a read method sharing a key from
 * Constants, and each read returns a fixed default while nothing is saved. Saves use apply, so
 * later reads see the new value at once while the disk write finishes in the background.
 */
package calvora.livewallpaper.iront100.utils;

import android.content.Context;
import android.content.SharedPreferences;

import static calvora.livewallpaper.iront100.global.Constants.INSTALL_SHORT_CUT;
import static calvora.livewallpaper.iront100.global.Constants.SETTINGS_KEY_OPEN_2_TAB;
import static calvora.livewallpaper.iront100.global.Constants.SETTINGS_KEY_SPAN_VIDEO;
import static calvora.livewallpaper.iront100.global.Constants.SETTINGS_KEY_VIDEO_FPS;

public abstract class PreferenceManager {

    /**
     * save the preferences
     *
     * @param _context   app context
     * @param _fps video fps
     */
    public static void saveVideoFrameFPS(final Context _context, final int _fps) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // No range check: any int, including zero or a negative value, is stored as given.
        prefs.edit().putInt(SETTINGS_KEY_VIDEO_FPS, _fps).apply();
    }

    public static int readVideoFrameFPS(final Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // Returns 30 until saveVideoFrameFPS has been called once.
        return prefs.getInt(SETTINGS_KEY_VIDEO_FPS, 30);
    }

    public static void saveOpenDoubleTab(final Context _context, final boolean _open2Tab) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean(SETTINGS_KEY_OPEN_2_TAB, _open2Tab).apply();
    }

    public static boolean readOpenDoubleTab(final Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, unlike the span setting, which defaults to false.
        return prefs.getBoolean(SETTINGS_KEY_OPEN_2_TAB, true);
    }

    public static void saveSpanVideo(final Context _context, final boolean _spanVideo) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean(SETTINGS_KEY_SPAN_VIDEO, _spanVideo).apply();
    }

    public static boolean readSpanVideo(final Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getBoolean(SETTINGS_KEY_SPAN_VIDEO, false);
    }

    public static void saveInstallShortCut(final Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // Always stores false, whatever the current value.
        prefs.edit().putBoolean(INSTALL_SHORT_CUT, false).apply();
    }

    public static boolean isInstallShortCut(final Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as true, so this returns true until saveInstallShortCut runs and
        // false from then on.
        return prefs.getBoolean(INSTALL_SHORT_CUT, true);
    }
}
