/*
 * Robolectric tests of the daily reminder path. A boot broadcast schedules a repeating wake-up
 * alarm, firing it starts AppService under the wake lock, and the service posts notification id 1
 * only when the stored run time is more than two days old. bootFireAndRunService drives the whole
 * path and returns that notification or null. Each test first sets run_app_key to choose its case.
 */
package calvora.livewallpaper.iront100.push_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Calendar;

import calvora.livewallpaper.iront100.R;
import calvora.livewallpaper.iront100.activity.MainActivity;
import calvora.livewallpaper.iront100.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the time that is read as the last run, into the package-named preferences file that a
     * MainActivity launch also writes.
     */
    private void storeRunTime(long time) {
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putLong("run_app_key", time).commit();
    }

    // Boot sets the daily alarm; firing it runs AppService under the wake lock.
    private Notification bootFireAndRunService() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the boot broadcast, and its receiver schedules the alarm.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read in local time, so the alarm must fall at 21:28.
        assertEquals(21, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(28, start.get(Calendar.MINUTE));

        // Sending the alarm's PendingIntent plays the alarm firing; idling then delivers it, and
        // the started service and the held lock are checked.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        // startCommand queues the intent for the IntentService's worker looper; idling all loopers
        // runs onHandleIntent, whose finally releases the lock.
        Robolectric.buildService(AppService.class, started).create().startCommand(0, 1);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        assertFalse(lock.isHeld());
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void alarmPostsReminderAfterTwoDays() throws Exception {
        // 49 hours back is one hour past the 48-hour limit, so the reminder is due.
        storeRunTime(System.currentTimeMillis() - 49L * 60 * 60 * 1000);
        Notification notification = bootFireAndRunService();
        assertNotNull(notification);
        assertEquals("Live Wallpaper", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.local_push_message), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getResources().getColor(R.color.tab_background), notification.color);
        assertEquals(R.drawable.push_icon_lollipop, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void alarmPostsNothingWithinTwoDays() throws Exception {
        // 47 hours back is an hour inside the limit, so no notification with id 1 is posted.
        storeRunTime(System.currentTimeMillis() - 47L * 60 * 60 * 1000);
        assertNull(bootFireAndRunService());
    }

    @Test
    public void reminderDueOnlyAfterTwoWholeDaysSinceARun() {
        // With no run time stored yet, no reminder is due.
        assertFalse(Utils.isAboveTwoDay(app));
        long twoDays = 48L * 60 * 60 * 1000;
        // A minute short of 48 hours is not yet due and a minute past is, which pins the limit to
        // within two minutes.
        storeRunTime(System.currentTimeMillis() - twoDays + 60_000);
        assertFalse(Utils.isAboveTwoDay(app));
        storeRunTime(System.currentTimeMillis() - twoDays - 60_000);
        assertTrue(Utils.isAboveTwoDay(app));
    }
}
