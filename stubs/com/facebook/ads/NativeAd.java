// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public String getAdBodyText() {
        return "This ad is a stand-in for the ad service.";
    }
}
