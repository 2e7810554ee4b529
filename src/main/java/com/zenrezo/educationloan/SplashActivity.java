/*
 * Builds the home screen: four views each start a prepared intent when tapped, and a banner and a
 * native ad start loading into their containers.
 */
package com.zenrezo.educationloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen after the terms gate. Opens each bank screen and the text page.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startOnClick(R.id.tvAxis, new Intent(this, AxisActivity.class));
        startOnClick(R.id.tvCanara, new Intent(this, CanaraActivity.class));
        startOnClick(R.id.tvHdfc, new Intent(this, HdfcActivity.class));
        // The text page gets its title and description as extras, read here from string resources.
        Intent details = new Intent(this, DetailsActivity.class);
        details.putExtra(DetailsActivity.KeyTitle, getString(R.string.details_title));
        details.putExtra(DetailsActivity.KeyDesc, getString(R.string.details_desc));
        startOnClick(R.id.tvDetails, details);

        //Ads
        BannerAds banner = new BannerAds();
        // Neither load answers during onCreate; the native ad sets its container to GONE if
        // loading fails.
        banner.loadbannerad(SplashActivity.this, findViewById(R.id.banner_container));

        NativeAds native_ad = new NativeAds();
        native_ad.loadnative(SplashActivity.this, findViewById(R.id.facebook_native_lay));
    }

    /**
     * The intent is built once and reused for every tap, so repeated taps start the same target
     * with the same extras.
     */
    private void startOnClick(int id, final Intent intent) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
