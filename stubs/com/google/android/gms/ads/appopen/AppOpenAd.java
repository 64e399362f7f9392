// Stand-in for the ads SDK's app-open ad (the SDK is not served here): a load answers at once
// with a new ad, and show records the activity and tells the content callback that the ad closed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    public static AppOpenAd lastLoaded;
    public Activity shownOn;
    private FullScreenContentCallback callback;

    /**
     * The SDK loads asynchronously and can fail; here onAdLoaded runs before load returns, every
     * time.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        lastLoaded = new AppOpenAd();
        loadCallback.onAdLoaded(lastLoaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
