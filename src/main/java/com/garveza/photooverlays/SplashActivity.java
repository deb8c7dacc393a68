/*
 * Shows the splash screen while the ad networks start, copies ad settings from remote config into
 * a private preferences file, and after five seconds moves the user on to MainActivity, with an ad
 * shown where one is ready. Ad unit ids and the check_ads flag are read from that preferences
 * file, so they depend on what it held when the reads run. The interstitial load callback fills
 * interstitialAd, and the delayed runnable later reads it. With no interstitial ready and
 * check_ads false, it falls back to a native ad that sends the user on through its skip button or
 * when it fails to load.
 */
package com.garveza.photooverlays;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsSettings;
import unnamed.BaseActivity;
import unnamed.CompletionCallback;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigSettings;
import unnamed.ResultTask;

public class SplashActivity extends BaseActivity {

    /**
     * Set only by the load callback. It is reset to null when loading fails, when the shown ad is
     * dismissed, or when it fails to show. The delayed step reads it, so null there means no ad is
     * ready at that moment.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created only on the fallback path in loadNativeAd. onDestroy destroys it when present.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public View nativeAdView;

    public RemoteConfig remoteConfig;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper. onDestroy clears every pending message on it.
     */
    public final Handler handler = new Handler();
    public SharedPreferences prefs;
    /**
     * Chooses the delayed path. When true, a missing interstitial never leads to the native ad;
     * when false, it does.
     */
    public boolean checkAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsSettings.getInstance().setEnabled(true);

        setContentView(R.layout.activity_splash);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AudienceNetworkAds.initialize(this);

        // The "gameSetting" file carries ad unit ids and the check_ads flag across launches. The
        // listener below writes them, and the reads further down use whatever the file holds when
        // they run.
        prefs = getSharedPreferences("gameSetting", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // ====== Remote Config Fetch ======
        remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings configSettings = new RemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        remoteConfig.setConfigSettings(configSettings);

        // On completion, each listed remote key is copied into prefs under the same name and saved
        // with apply, which writes to disk in the background. The task result is not checked, so
        // the values are stored whether or not the fetch succeeded.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new CompletionCallback<Boolean>() {
                    @Override
                    public void onComplete(ResultTask<Boolean> task) {
                        editor.putString("fullscreen_splash_fan", remoteConfig.getString("fullscreen_splash_fan"));
                        editor.putString("fullscreen_splash_admob", remoteConfig.getString("fullscreen_splash_admob"));
                        editor.putString("fullscreen_done_admob", remoteConfig.getString("fullscreen_done_admob"));
                        editor.putString("fullscreen_done_fan", remoteConfig.getString("fullscreen_done_fan"));
                        editor.putString("fullscreen_share_admob", remoteConfig.getString("fullscreen_share_admob"));
                        editor.putString("fullscreen_share_fan", remoteConfig.getString("fullscreen_share_fan"));
                        editor.putString("native_quit_admob", remoteConfig.getString("native_quit_admob"));
                        editor.putString("native_quit_fan", remoteConfig.getString("native_quit_fan"));
                        editor.putString("native_share_admob", remoteConfig.getString("native_share_admob"));
                        editor.putString("native_share_fan", remoteConfig.getString("native_share_fan"));
                        editor.putBoolean("check_ads", remoteConfig.getBoolean("check_ads"));
                        editor.apply();
                    }
                });

        // Read from prefs straight after the fetch is started. It defaults to false when the key
        // has never been stored.
        checkAds = prefs.getBoolean("check_ads", false);

        // ====== Load AdMob Interstitial ======
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial unit id also comes from prefs, and an empty string is passed when none
        // is stored.
        InterstitialAd.load(
                this,
                prefs.getString("fullscreen_splash_admob", ""),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Clearing the field after dismissal or a failed show keeps a used ad from
                        // being shown a second time by a later call.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                }
        );

        // ====== Wait, then show an ad or open MainActivity ======
        if (checkAds) {
            handler.postDelayed(() -> {
                if (isNetworkAvailable()) {
                    showInterstitialAndGoMain();
                } else {
                    openMainActivity();
                }
            }, 5000L);
        } else {
            handler.postDelayed(() -> {
                if (isNetworkAvailable()) {
                    showInterstitialOrFallback();
                } else {
                    openMainActivity();
                }
            }, 5000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending 5-second runnable, so it cannot start MainActivity or show an ad after
        // this activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Starts MainActivity and calls finish before showing the interstitial from this activity, if
     * one has loaded. With none loaded, it only navigates.
     */
    public final void showInterstitialAndGoMain() {
        openMainActivity();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * With an interstitial ready, it behaves like showInterstitialAndGoMain. Otherwise it stays on
     * the splash and loads the native ad, whose listener decides when to move on.
     */
    public final void showInterstitialOrFallback() {
        if (interstitialAd != null) {
            openMainActivity();
            interstitialAd.show(this);
        } else {
            loadNativeAd();
        }
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * A network that is connecting counts as available. A null network info or any exception is
     * treated as offline, so the splash then skips ads and opens MainActivity.
     */
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager conMgr =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public final void loadNativeAd() {
        // The native placement id is the fullscreen_splash_fan pref, which is empty when not
        // stored.
        nativeAd = new NativeAd(this, prefs.getString("fullscreen_splash_fan", ""));
        nativeAdLayout = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching, then placed as the container's only child after
        // removeAllViews, so a repeat call does not stack views.
        nativeAdView = inflater.inflate(R.layout.view_native_ad, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(nativeAdView);

        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // A load error goes straight to MainActivity, so a failed native ad never leaves
                // the user on the splash.
                openMainActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the current one, for example one
                // replaced by a later call to loadNativeAd.
                if (nativeAd == null || nativeAd != ad) return;
                nativeAdLayout.setVisibility(View.VISIBLE);

                MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_shining_cta);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action. Its text is set either way.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(SplashActivity.this, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                // Index 0 puts the ad options view first in its container, after any earlier one
                // has been removed.
                adChoicesContainer.addView(adOptionsView, 0);

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdCallToAction);
                // Only the call-to-action button is registered as clickable, together with the
                // media and icon views the ad draws into.
                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

                Button btnSkip = findViewById(R.id.skip_ad);
                // The skip button is wired only after a successful load. From a shown native ad,
                // it is the only path in this class to MainActivity.
                btnSkip.setOnClickListener(v -> openMainActivity());
            }

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onAdClicked(Ad ad) {}
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
