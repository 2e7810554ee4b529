// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad. Showing a ready one reports it displayed, then dismissed. */
public class InterstitialAd extends AdBase {
    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** A destroyed ad is no longer loaded and reports to no listener. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
            ((InterstitialAdListener) listener).onInterstitialDismissed(this);
        }
    }
}
