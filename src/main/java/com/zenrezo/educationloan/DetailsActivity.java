/*
 * Displays a title and description supplied by the caller under the KeyTitle and KeyDesc extras.
 * It has a back arrow that closes the screen, and banner and native ads load below the text.
 */
package com.zenrezo.educationloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Callers must put their strings under these keys. If an extra is missing, getStringExtra
     * returns null, and setText shows null as empty text.
     */
    public static String KeyTitle="title", KeyDesc="desc";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);


        Intent intent = getIntent();
        ((TextView)findViewById(R.id.tvTitle)).setText(intent.getStringExtra(KeyTitle));
        ((TextView)findViewById(R.id.tvDesc)).setText(intent.getStringExtra(KeyDesc));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Ads
        BannerAds banner = new BannerAds();
        banner.loadbannerad(DetailsActivity.this, findViewById(R.id.banner_container));

        NativeAds native_ad = new NativeAds();
        native_ad.loadnative(DetailsActivity.this, findViewById(R.id.facebook_native_lay));
    }
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
