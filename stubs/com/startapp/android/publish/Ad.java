// Stand-in for the StartApp ad SDK, an ad service that no registry serves: a loaded ad, as
// handed to AdEventListener.
package com.startapp.android.publish;

public abstract class Ad {
}
