/*
 * Stateless helpers: dp-to-pixel conversion, view offsets relative to the activity's content view,
 * storing and checking the last launch time, sharing a store link, and asking the launcher for a
 * home-screen shortcut. runApp and isAboveTwoDay work as a pair over one SharedPreferences entry,
 * the one AppService checks before posting its reminder.
 */
package calvora.livewallpaper.iront100.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import calvora.livewallpaper.iront100.R;
import calvora.livewallpaper.iront100.activity.MainActivity;

import static calvora.livewallpaper.iront100.global.Constants.RUN_APP_KEY;

public abstract class Utils {


    /**
     * Scales by display density and truncates toward zero; for example, 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    public static int dpToPx(float dp, Resources resources) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    /**
     * Adds getTop up the parent chain until the view with id android.R.id.content, whose own top
     * is included; the view must sit inside that content view, or the walk leaves the view tree
     * and the cast to View fails.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getId() == android.R.id.content) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    /**
     * Same walk as getRelativeTop, using getLeft.
     */
    public static int getRelativeLeft(View myView) {
        if (myView.getId() == android.R.id.content) {
            return myView.getLeft();
        } else {
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
        }
    }


    /**
     * Overwrites the stored time on each call, so isAboveTwoDay always measures from the latest
     * launch.
     */
    public static void runApp(Context _context){
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        prefs.edit().putLong(RUN_APP_KEY, time).apply();
    }

    public static boolean isAboveTwoDay(Context _context){
        SharedPreferences prefs = _context.getSharedPreferences(_context.getPackageName(), Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // -1 means no time was ever stored.
        long lastRunTime = prefs.getLong(RUN_APP_KEY, -1);
        if (lastRunTime == -1) {
            return false;
        } else {
            // Integer division truncates to whole days (86,400,000 ms each). 48 h gives 2 and
            // true, 47 h 59 m gives 1 and false, and a clock set back gives a negative value and
            // false.
            return (((now - lastRunTime)/1000/60/60/24) >= 2);
        }
    }


    /**
     * Any exception while building or starting the chooser is caught and ignored, so this never
     * throws to the caller.
     */
    public static void share(Activity activity) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            String shareText = "Look, the best of the best live wallpaper in Google play:";
            shareText += "https://play.google.com/store/apps/details?id=calvora.livewallpaper.iront100";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Sends a fire-and-forget broadcast asking the launcher for a home-screen icon that opens
     * MainActivity; nothing reports back whether a launcher acted on it.
     */
    public static void addShortcut(Activity _activity) {
        //Adding shortcut for MainActivity on Home screen
        Intent shortcutIntent = new Intent(_activity, MainActivity.class);

        shortcutIntent.setAction(Intent.ACTION_MAIN);

        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, _activity.getString(R.string.app_name));
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(_activity, R.drawable.ic_launcher));

        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        _activity.sendBroadcast(addIntent);
    }
}
