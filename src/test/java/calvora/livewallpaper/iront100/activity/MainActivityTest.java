/*
 * Robolectric tests of what MainActivity visibly does. A first launch shows the share button,
 * stores the run time and broadcasts one launcher shortcut, and a second launch broadcasts no
 * more. Clicking share opens a chooser around a plain-text send, and the native ad title appears
 * once the main looper runs. Each test takes its activity through destroy so that it unregisters
 * its ad position from the shared manager.
 */
package calvora.livewallpaper.iront100.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import calvora.livewallpaper.iront100.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps only broadcasts with the launcher's install-shortcut action, so other broadcasts sent
     * during setup do not change the counts.
     */
    private List<Intent> shortcutBroadcasts() {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    @Test
    public void launchShowsScreenStoresRunAndInstallsShortcutOnce() {
        // Taken before setup, so a stored run time at or after it proves the launch wrote the
        // current time.
        long before = System.currentTimeMillis();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(first.get().findViewById(R.id.share));
        long stored = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getLong("run_app_key", -1);
        assertTrue(stored >= before);

        List<Intent> sent = shortcutBroadcasts();
        assertEquals(1, sent.size());
        Intent shortcut = sent.get(0);
        assertEquals("Live Wallpaper", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(Intent.ACTION_MAIN, target.getAction());
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
        first.pause().stop().destroy();

        // This second launch runs in the same application, whose preferences still hold the
        // cleared shortcut flag, so the count must stay at one.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals(1, shortcutBroadcasts().size());
    }

    @Test
    public void shareButtonOpensChooser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.share).performClick();

        // This is the intent passed to startActivity; share wraps its send intent in a chooser,
        // and the inner intent is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Live Wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=calvora.livewallpaper.iront100"));
        controller.pause().stop().destroy();
    }

    @Test
    public void showsTitleOfItsNativeAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The ad load answers through a message posted to the main looper, so the title is set
        // only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = controller.get().findViewById(R.id.native_ad_title);
        assertEquals("Sponsored app 1", title.getText().toString());
        controller.pause().stop().destroy();
    }
}
