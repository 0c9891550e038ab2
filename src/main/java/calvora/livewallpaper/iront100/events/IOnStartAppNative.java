/*
 * Contract for handing out native ad positions and taking them back again.
 */
package calvora.livewallpaper.iront100.events;

import android.content.Context;

public interface IOnStartAppNative {
    int registerNativeAd(Context _context, IOnLoadNativeAdListener _onLoadNativeAdListener);

    void unregisterNativeAd(Context _context, int _pos);
}
