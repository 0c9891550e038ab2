/*
 * Main screen: records the launch through Utils.runApp, sends a launcher shortcut while
 * PreferenceManager's install flag is set and then clears it, opens a share chooser from the share
 * button, and shows one native ad title. onCreate registers with the shared
 * StartAppNativeAdManager and keeps the returned position. The manager calls onLoadNativeAd when
 * ads arrive, and it reads the ad at that position. onDestroy gives the position back.
 */
package calvora.livewallpaper.iront100.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.nativead.NativeAdDetails;

import calvora.livewallpaper.iront100.R;
import calvora.livewallpaper.iront100.events.IOnLoadNativeAdListener;
import calvora.livewallpaper.iront100.utils.PreferenceManager;
import calvora.livewallpaper.iront100.utils.StartAppNativeAdManager;
import calvora.livewallpaper.iront100.utils.Utils;

public class MainActivity extends Activity implements IOnLoadNativeAdListener {

    /**
     * Position returned by registerNativeAd, counted from 1; unregisterNativeAd needs this same
     * value.
     */
    private int mNativeAdPosition;
    private TextView mNativeAdTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Utils.runApp(this);
        if (PreferenceManager.isInstallShortCut(this)) {
            Utils.addShortcut(this);
            // Clearing the flag keeps later launches from sending a second shortcut.
            PreferenceManager.saveInstallShortCut(this);
        }

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.share(MainActivity.this);
            }
        });

        mNativeAdTitle = findViewById(R.id.native_ad_title);
        mNativeAdPosition = StartAppNativeAdManager.getInstance().registerNativeAd(this, this);
    }

    @Override
    public void onLoadNativeAd() {
        NativeAdDetails details = StartAppNativeAdManager.getInstance().getNativeAdDetails(mNativeAdPosition);
        // A position that holds no ad gives null, and the title then keeps what it already shows.
        if (details != null) {
            mNativeAdTitle.setText(details.getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        StartAppNativeAdManager.getInstance().unregisterNativeAd(this, mNativeAdPosition);
        super.onDestroy();
    }
}
