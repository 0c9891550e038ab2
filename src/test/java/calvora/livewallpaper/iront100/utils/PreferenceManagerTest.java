/*
 * Checks PreferenceManager's wallpaper settings, first against their defaults (30 fps, no span,
 * double tap on) and then after new values are saved. Also checks that the install-shortcut flag
 * stays set until it is saved once.
 */
package calvora.livewallpaper.iront100.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wallpaperSettingsKeepDefaultsUntilSavedThenReadBack() {
        assertEquals(30, PreferenceManager.readVideoFrameFPS(app));
        assertFalse(PreferenceManager.readSpanVideo(app));
        assertTrue(PreferenceManager.readOpenDoubleTab(app));

        // Each value differs from its default, so each read-back proves the save took effect
        // rather than falling back to the default.
        PreferenceManager.saveVideoFrameFPS(app, 24);
        PreferenceManager.saveSpanVideo(app, true);
        PreferenceManager.saveOpenDoubleTab(app, false);
        assertEquals(24, PreferenceManager.readVideoFrameFPS(app));
        assertTrue(PreferenceManager.readSpanVideo(app));
        assertFalse(PreferenceManager.readOpenDoubleTab(app));
    }

    @Test
    public void installShortCutFlagIsSetUntilSavedOnce() {
        assertTrue(PreferenceManager.isInstallShortCut(app));
        // Saving clears the flag; MainActivity relies on this to add its shortcut only once.
        PreferenceManager.saveInstallShortCut(app);
        assertFalse(PreferenceManager.isInstallShortCut(app));
    }
}
