/*
 * Base for intent services whose work must finish before the device may sleep. sendWakefulWork
 * takes a process-wide partial wake lock and then starts the service. onHandleIntent runs the
 * subclass's doWakefulWork and releases the lock afterwards, even if the work throws. The lock is
 * static, shared by all subclasses, and guarded by the class monitor.
 */
package calvora.livewallpaper.iront100.push_services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    private static final String LOCK_NAME = "calvora.livewallpaper.iront100:WakefulIntentService";
    private static PowerManager.WakeLock lockStatic;

    public WakefulIntentService(String name) {
        super(name);
    }

    protected abstract void doWakefulWork(Intent intent);

    // Holds a partial wake lock until the service has done its work, so the device does not sleep
    // between the alarm and the service.
    public static void sendWakefulWork(Context _context, Class<?> _service) {
        synchronized (WakefulIntentService.class) {
            // Wake locks count references by default, so reusing a held lock pairs each acquire
            // here with one release in onHandleIntent.
            if (lockStatic == null || !lockStatic.isHeld()) {
                PowerManager powerManager = (PowerManager) _context.getSystemService(Context.POWER_SERVICE);
                lockStatic = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK_NAME);
            }
            lockStatic.acquire();
        }
        _context.startService(new Intent(_context, _service));
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            synchronized (WakefulIntentService.class) {
                if (lockStatic != null && lockStatic.isHeld()) {
                    lockStatic.release();
                }
            }
        }
    }
}
