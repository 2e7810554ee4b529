package com.zenrezo.educationloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

/**
 * Home screen after the terms gate. Opens each bank screen and the text page.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        findViewById(R.id.tvAxis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, AxisActivity.class));
            }
        });
        findViewById(R.id.tvCanara).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, CanaraActivity.class));
            }
        });
        findViewById(R.id.tvHdfc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, HdfcActivity.class));
            }
        });
        findViewById(R.id.tvDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, DetailsActivity.class);
                intent.putExtra(DetailsActivity.KeyTitle, getString(R.string.details_title));
                intent.putExtra(DetailsActivity.KeyDesc, getString(R.string.details_desc));
                startActivity(intent);
            }
        });

        //Ads
        BannerAds banner = new BannerAds();
        banner.loadbannerad(SplashActivity.this, (NativeAdLayout) findViewById(R.id.banner_container));

        NativeAds native_ad = new NativeAds();
        native_ad.loadnative(SplashActivity.this, (NativeAdLayout) findViewById(R.id.facebook_native_lay));
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
