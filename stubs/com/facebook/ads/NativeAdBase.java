// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad: its texts are plain and say it is a stand-in. Registering views does nothing. */
public abstract class NativeAdBase extends AdBase {
    NativeAdBase(Context context) {
        super(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdSocialContext() {
        return "Stand-in ad: no ad service here";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
