// Stand-in for the ads SDK's banner view (the SDK is not served here): it shows no ad and keeps
// the request it was asked to load.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View; the SDK's AdManagerAdView extends ViewGroup.
 */
public class AdManagerAdView extends View {
    public AdManagerAdRequest request;

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdManagerAdRequest request) {
        this.request = request;
    }
}
