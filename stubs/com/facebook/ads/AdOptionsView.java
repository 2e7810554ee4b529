// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad-options control: a plain view. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
