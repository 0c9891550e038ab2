/*
 * Callback a native ad manager invokes when its ads have loaded.
 */
package calvora.livewallpaper.iront100.events;

public interface IOnLoadNativeAdListener {
    void onLoadNativeAd();
}
