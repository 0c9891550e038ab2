/*
 * Tests the shared StartAppNativeAdManager. Registering hands out positions counted from 1, and a
 * finished load tells every registered listener and makes ad n available at position n.
 * Unregistering stops that listener without renumbering the rest, and a failed load keeps the old
 * ads and notifies nobody. Every test unregisters what it registered, because the manager is
 * shared through getInstance.
 */
package calvora.livewallpaper.iront100.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.startapp.android.publish.nativead.NativeAdDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calvora.livewallpaper.iront100.events.IOnLoadNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class StartAppNativeAdManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StartAppNativeAdManager manager = StartAppNativeAdManager.getInstance();

    /**
     * Counts load callbacks so a test can compare them before and after an idle.
     */
    private static class CountingListener implements IOnLoadNativeAdListener {
        int loads;

        @Override
        public void onLoadNativeAd() {
            loads++;
        }
    }

    /**
     * The load answers on the main looper, so callbacks and ads appear only after this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registeredListenersHearLoadAndGetTheirAds() {
        CountingListener first = new CountingListener();
        CountingListener second = new CountingListener();
        assertEquals(1, manager.registerNativeAd(app, first));
        assertEquals(2, manager.registerNativeAd(app, second));
        idle();

        assertTrue(first.loads > 0);
        assertEquals(first.loads, second.loads);
        NativeAdDetails one = manager.getNativeAdDetails(1);
        NativeAdDetails two = manager.getNativeAdDetails(2);
        assertEquals("Sponsored app 1", one.getTitle());
        assertEquals("Sponsored app 2", two.getTitle());
        // A position outside 1 to the number of registrations gives null.
        assertNull(manager.getNativeAdDetails(0));
        assertNull(manager.getNativeAdDetails(3));

        manager.unregisterNativeAd(app, 2);
        manager.unregisterNativeAd(app, 1);
        idle();
    }

    @Test
    public void unregisteringKeepsOtherPositionsAndStopsItsListener() {
        CountingListener first = new CountingListener();
        CountingListener second = new CountingListener();
        CountingListener third = new CountingListener();
        manager.registerNativeAd(app, first);
        manager.registerNativeAd(app, second);
        assertEquals(3, manager.registerNativeAd(app, third));
        idle();

        // After 1 and 3 are removed, only the listener at 2 is left, and the next registration is
        // expected to get 3, not 1.
        manager.unregisterNativeAd(app, 1);
        manager.unregisterNativeAd(app, 3);
        idle();
        int firstLoads = first.loads;
        int secondLoads = second.loads;
        int thirdLoads = third.loads;
        assertEquals(3, manager.registerNativeAd(app, new CountingListener()));
        idle();
        assertEquals(firstLoads, first.loads);
        assertEquals(thirdLoads, third.loads);
        // Only the remaining listener at 2 hears the load that follows the new registration; the
        // removed listeners stay silent.
        assertTrue(second.loads > secondLoads);
        assertEquals("Sponsored app 2", manager.getNativeAdDetails(2).getTitle());

        manager.unregisterNativeAd(app, 3);
        manager.unregisterNativeAd(app, 2);
        idle();
    }

    @Test
    public void failedLoadKeepsPreviousAdsAndNotifiesNobody() {
        CountingListener listener = new CountingListener();
        manager.registerNativeAd(app, listener);
        idle();
        NativeAdDetails ad = manager.getNativeAdDetails(1);
        int loads = listener.loads;

        // With the last listener gone, the failed load that follows must leave the ad at position
        // 1 and the listener's count unchanged.
        manager.unregisterNativeAd(app, 1);
        idle();
        assertEquals(ad, manager.getNativeAdDetails(1));
        assertEquals(loads, listener.loads);
    }
}
