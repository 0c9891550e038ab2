/*
 * Runs as a wakeful background job that may post one reminder notification. doWakefulWork checks
 * the launch time stored by Utils.runApp, and only when it is at least two whole days old does
 * pushNotification build and post the message. Tapping the notification opens MainActivity and
 * dismisses it.
 */
package calvora.livewallpaper.iront100.push_services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import calvora.livewallpaper.iront100.R;
import calvora.livewallpaper.iront100.activity.MainActivity;
import calvora.livewallpaper.iront100.utils.Utils;

public class AppService extends WakefulIntentService {

    public AppService() {
        super("AppService");
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        // Posts only after at least two full days since Utils.runApp last stored a time. It never
        // posts if no time was ever stored.
        if (Utils.isAboveTwoDay(this)) {
            pushNotification();
        }
    }

    /**
     * Title, text and expanded big-text body are the same on every API level; only the icon and
     * accent colour depend on the version.
     */
    private void pushNotification() {
        String message = getResources().getString(R.string.local_push_message);
        NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // Below API 21 the icon_push drawable is used with no accent colour; from API 21 on,
        // push_icon_lollipop plus the tab_background colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.icon_push)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message);
        } else {
            builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.push_icon_lollipop)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setColor(getResources().getColor(R.color.tab_background))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message);
        }

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 0 and no flags, so later calls get back the same PendingIntent for this
        // MainActivity intent instead of a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);
        builder.setContentIntent(contentIntent);

        // Fixed id 1: posting again replaces the notification already shown rather than adding a
        // second.
        mNM.notify(1, builder.build());
    }

    /**
     * Applies the same API 21 test as pushNotification to pick between the two icons.
     */
    private int getNotificationIcon() {
        boolean whiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return whiteIcon ? R.drawable.push_icon_lollipop : R.drawable.icon_push;
    }
}
