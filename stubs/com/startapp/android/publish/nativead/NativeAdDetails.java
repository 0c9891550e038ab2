// Stand-in for the StartApp ad SDK, an ad service that no registry serves: one native ad.
package com.startapp.android.publish.nativead;

public class NativeAdDetails {
    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
