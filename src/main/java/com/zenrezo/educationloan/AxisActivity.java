/*
 * Shows the loan details screen for the "AXIS" code and sends its apply button to ApplyActivity,
 * putting a full-screen interstitial ad in between when one is ready. The interstitial is
 * requested as soon as the screen is created. On a tap with a loaded ad, the code attaches a
 * listener, shows a progress dialog for 1500 ms, then shows the ad; dismissing the ad opens
 * ApplyActivity and requests the next ad. With no loaded ad the apply screen opens at once.
 * onDestroy cancels a pending delayed show and releases the ad.
 */
package com.zenrezo.educationloan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AxisActivity extends AppCompatActivity {
    private InterstitialAd fbfull;
    private ProgressDialog progressDialog;
    /**
     * Created on the main thread, so it is bound to the main looper and the delayed runnable can
     * safely touch the dialog and the ad.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axis);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading...");
        // Only touches outside the dialog are blocked; Back can still cancel it, since
        // setCancelable is left at its default.
        progressDialog.setCanceledOnTouchOutside(false);

        fbfull = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        fbfull.loadAd();

        findViewById(R.id.tvApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(AxisActivity.this, ApplyActivity.class);
                // ApplyActivity uses this code to pick which address its copy button puts on the
                // clipboard.
                intent.putExtra(ApplyActivity.FROM, "AXIS");
                if (fbfull.isAdLoaded()) {
                    progressDialog.show();
                    // A new listener is set on each tap and replaces the previous one, so
                    // dismissal starts the intent built for the most recent tap.
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Navigation waits until the user closes the ad. Calling loadAd again
                            // prepares a fresh ad so a later tap on this screen can show one too.
                            startActivity(intent);
                            fbfull.loadAd();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });

                    // After 1500 ms, that is 1.5 seconds of the "Ads Loading..." dialog, the
                    // runnable hides the dialog and shows the already loaded ad.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            fbfull.show();

                        }
                    }, 1500);
                } else {
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //Ads
        BannerAds banner = new BannerAds();
        banner.loadbannerad(AxisActivity.this, findViewById(R.id.banner_container));

        NativeAds native_ad = new NativeAds();
        native_ad.loadnative(AxisActivity.this, findViewById(R.id.facebook_native_lay));
    }

    @Override
    protected void onDestroy() {
        // A pending show and the ad end with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        fbfull.destroy();
        super.onDestroy();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
