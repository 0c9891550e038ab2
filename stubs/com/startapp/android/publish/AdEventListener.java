// Stand-in for the StartApp ad SDK, an ad service that no registry serves: hears how a load ended.
package com.startapp.android.publish;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
