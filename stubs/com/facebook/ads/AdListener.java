// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

/** What every ad tells its listener. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
