// Stand-in for the StartApp ad SDK, an ad service that no registry serves: what a load asks for.
// Only the number of ads changes what the stand-in answers; bitmaps are never downloaded.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {
    public enum NativeAdBitmapSize { SIZE100X100, SIZE150X150 }

    int adsNumber;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
        return this;
    }
}
