/*
 * On each broadcast it receives, schedules a repeating daily wake-up alarm that delivers to
 * OnAlarmReceiver at 21:28 local time.
 */
package calvora.livewallpaper.iront100.push_services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class OnBootReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context _context, Intent _intent)
    {
        AlarmManager alarmManager = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(_context, OnAlarmReceiver.class);

        // Same target and request code 0 every time, so a repeated setRepeating call replaces the
        // earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(_context, 0, alarmIntent, 0);

        // Set the alarm to start at 21:28
        Calendar calendar = Calendar.getInstance();
        // The date stays today's; if 21:28 has already passed, the first trigger lies in the past
        // and AlarmManager fires it right away.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 28);
        calendar.set(Calendar.SECOND, 0);

        // Repeat the alarm once a day
        alarmManager.setRepeating( AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY, pendingIntent );
    }
}
