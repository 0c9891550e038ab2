/*
 * Each alarm broadcast starts AppService under WakefulIntentService's wake lock, so the device
 * stays awake for the work.
 */
package calvora.livewallpaper.iront100.push_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnAlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context _context, Intent _intent)
    {
        WakefulIntentService.sendWakefulWork(_context, AppService.class);
    }
}
