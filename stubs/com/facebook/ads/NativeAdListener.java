// Stand-in for the Audience Network native ad listener: there is no ad server here.
package com.facebook.ads;

public interface NativeAdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onAdClicked(Ad ad);
}
