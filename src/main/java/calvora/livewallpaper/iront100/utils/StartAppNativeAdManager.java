/*
 * Shares one StartApp native-ad loader across the app and hands ads to registered listeners by
 * 1-based position. A caller registers its listener, keeps the returned position, and once its
 * listener fires reads its ad through getNativeAdDetails; unregistering empties that slot. Every
 * register or unregister rebuilds the request for the current slot count and starts a fresh load,
 * and a successful load replaces the ad list before notifying each non-null listener.
 */
package calvora.livewallpaper.iront100.utils;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import calvora.livewallpaper.iront100.events.IOnLoadNativeAdListener;
import calvora.livewallpaper.iront100.events.IOnStartAppNative;

import java.util.ArrayList;

public final class StartAppNativeAdManager implements IOnStartAppNative {

    //region Fields
    private static final String TAG = StartAppNativeAdManager.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile StartAppNativeAdManager mInstance;
    /**
     * Number of listener slots, which is also how many ads each load requests.
     */
    private static volatile int mAdsNumber;

    private NativeAdPreferences mNativePrefs;
    private StartAppNativeAd mStartAppNativeAd;
    private ArrayList<NativeAdDetails> mAdsList;
    private ArrayList<IOnLoadNativeAdListener> mOnLoadNativeAdList;
    //endregion


    private AdEventListener adListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // The new ads are stored before any listener runs, so getNativeAdDetails called inside
            // onLoadNativeAd returns this load's results.
            mAdsList = mStartAppNativeAd.getNativeAds();
            for (IOnLoadNativeAdListener element : mOnLoadNativeAdList) {
                if (element != null)
                    element.onLoadNativeAd();
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Failure only logs; the previous ad list stays and no listener is notified.
            Log.e(TAG, "Error while loading Ad");
        }
    };

    //region Constructor
    private StartAppNativeAdManager ()
    {
        mAdsNumber = 0;
        mOnLoadNativeAdList = new ArrayList<>();
    }
    //endregion



    //region Public methods
    public static StartAppNativeAdManager getInstance() {
        // The read outside the lock skips synchronization once the instance exists; the second
        // check inside stops two threads from both constructing it.
        StartAppNativeAdManager localInstance = mInstance;
        if (localInstance == null) {
            synchronized (StartAppNativeAdManager.class) {
                localInstance = mInstance;
                if (localInstance == null)
                    mInstance = localInstance = new StartAppNativeAdManager();
            }
        }
        return localInstance;
    }

    @Override
    public int registerNativeAd(Context _context, IOnLoadNativeAdListener _onLoadNativeAdListener) {
        // Returns a 1-based position equal to the slot count after adding. Each registration
        // reloads ads, requesting one per slot.
        mAdsNumber++;
        mOnLoadNativeAdList.add(_onLoadNativeAdListener);
        this.initNativeAd(_context);
        return mAdsNumber;
    }

    @Override
    public void unregisterNativeAd(Context _context, int _pos) {
        // _pos must be at least 1. The slot is emptied, not removed, so positions handed out
        // to later listeners stay theirs; only empty slots at the end are dropped.
        if (_pos - 1 < mOnLoadNativeAdList.size() ) {
            mOnLoadNativeAdList.set(_pos - 1, null);
            // Example: slots [A, B, C]; unregister 2 gives [A, null, C] and a count of 3; then
            // unregister 3 drops both trailing nulls, leaving [A], so the next registration gets
            // position 2.
            while (!mOnLoadNativeAdList.isEmpty() && mOnLoadNativeAdList.get(mOnLoadNativeAdList.size() - 1) == null)
                mOnLoadNativeAdList.remove(mOnLoadNativeAdList.size() - 1);
            mAdsNumber = mOnLoadNativeAdList.size();
            this.initNativeAd(_context);
        }
    }

    // Positions are 1-based, as returned by registerNativeAd
    public NativeAdDetails getNativeAdDetails(int _pos) {
        // Returns null while nothing has loaded or when the last load returned fewer ads than the
        // position.
        if (mAdsList != null && _pos > 0 && _pos - 1 < mAdsList.size() ) {
            return mAdsList.get(_pos - 1);
        } else {
            return null;
        }
    }

    /**
     * Builds a new loader on every call, replacing the previous one; preferences are rebuilt first
     * so the request uses the current slot count.
     */
    public void initNativeAd(Context _context) {
        this.initNativePref(_context);
        mStartAppNativeAd = new StartAppNativeAd(_context);
        mStartAppNativeAd.loadAd(mNativePrefs, adListener);

    }
    //endregion



    //region Private methods
    private void initNativePref(Context _context){
        WindowManager wm = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        NativeAdPreferences.NativeAdBitmapSize size;
        // Raw display height in pixels: a 1920-pixel-tall screen gets 150x150 images, a 1280-pixel
        // one gets 100x100.
        if (display.getHeight() > 1700) {
            size = NativeAdPreferences.NativeAdBitmapSize.SIZE150X150;
        } else {
            size = NativeAdPreferences.NativeAdBitmapSize.SIZE100X100;
        }
        mNativePrefs = new NativeAdPreferences().setAdsNumber(mAdsNumber).setAutoBitmapDownload(true).setImageSize(size);
    }
    //endregion
}
