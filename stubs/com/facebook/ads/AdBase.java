// Stand-in for the ad service's SDK, written from this app's calls only: no ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * A load answers later on the main looper: the ad is ready when the device has an active network
 * connection, and fails otherwise.
 */
abstract class AdBase implements Ad {
    final Context context;
    AdListener listener;
    boolean loaded;

    AdBase(Context context) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
