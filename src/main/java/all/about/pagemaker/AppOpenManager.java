/*
 * Shows an app-open ad when the whole app returns to the foreground. Per-activity callbacks track
 * the latest started activity, and the process lifecycle calls onStart once per return from
 * background. An onStart with no ad held only starts a load, and a later one shows the held ad on
 * the tracked activity. Closing the ad drops it and loads the next, so the cycle repeats.
 */
package all.about.pagemaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. androidx.lifecycle finds
 * AppOpenManager_LifecycleAdapter by this class's name and calls onStart on ON_START.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    private final Application myApplication;
    /**
     * Null until a load succeeds and again after a shown ad closes; onStart loads whenever it is
     * null.
     */
    private AppOpenAd appOpenAd;
    /**
     * Null until an activity starts and after any activity is destroyed; while it is null, onStart
     * shows nothing.
     */
    private Activity currentActivity;
    private boolean isShowingAd;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onStart() {
        if (appOpenAd == null) {
            fetchAd();
        } else if (!isShowingAd && currentActivity != null) {
            // Set before show, so an onStart that arrives while the ad is on screen does not show
            // it again.
            isShowingAd = true;
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }
            });
            appOpenAd.show(currentActivity);
        }
    }

    /**
     * Only success is handled: if a load fails, appOpenAd stays null, so the next onStart loads
     * again.
     */
    private void fetchAd() {
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
