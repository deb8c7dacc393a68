// Stand-in for the Facebook SDK entry point: no Facebook service is reachable here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * Does nothing here, unlike the real SDK, which sets itself up.
     */
    public static void sdkInitialize(Context context) {
    }
}
