// Stand-in for the Audience Network initializer: there is no ad server here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, unlike the real call, which starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
