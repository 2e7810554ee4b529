/*
 * Shows the apply screen for one bank chosen by the caller through the FROM extra, and lets the
 * user copy that bank's application web address to the clipboard. The extra is read once in
 * onCreate and captured by the copy button's listener, which compares it case-insensitively
 * against five codes. A code that matches none of them copies nothing and shows no toast. Banner
 * and native ads are loaded into their containers in the same way as on the other detail screens.
 */
package com.zenrezo.educationloan;

import android.content.ClipData;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ApplyActivity extends AppCompatActivity {

    /**
     * This is the intent extra key under which the bank screens pass their code, for example
     * AxisActivity puts "AXIS" here before starting this activity.
     */
    public static String FROM = "from";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Declared final so the anonymous click listener below can capture it. The value is fixed
        // for the life of this screen.
        final String bankCode = getIntent().getStringExtra(FROM);
        findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase lets "axis" or "Axis" select the same branch as "AXIS". Every
                // branch follows the same steps: get the system clipboard, wrap one address as
                // plain text labelled "Copied Text", replace the primary clip, and confirm with a
                // short toast. Only the address differs between branches.
                if (bankCode.equalsIgnoreCase("SBI")) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", "https://www.sbi.co.in/portal/web/student-platform/student-loan");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ApplyActivity.this, "Copy Link Successfully", Toast.LENGTH_SHORT).show();
                } else if (bankCode.equalsIgnoreCase("AXIS")) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", "https://www.axisbank.com/retail/loans/education-loan/features-benefits");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ApplyActivity.this, "Copy Link Successfully", Toast.LENGTH_SHORT).show();
                } else if (bankCode.equalsIgnoreCase("HDFC")) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", "https://www.hdfcbank.com/personal/products/loans/educational-loan/education-loan-for-indian-education");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ApplyActivity.this, "Copy Link Successfully", Toast.LENGTH_SHORT).show();
                } else if (bankCode.equalsIgnoreCase("PNB")) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", "https://www.pnbindia.in/education.html");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ApplyActivity.this, "Copy Link Successfully", Toast.LENGTH_SHORT).show();
                } else if (bankCode.equalsIgnoreCase("CANARA")) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", "https://www.buddy4study.com/article/canara-bank-education-loan");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ApplyActivity.this, "Copy Link Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Ads
        BannerAds banner = new BannerAds();
        // The ad helpers are local objects. BannerAds registers its own listener, which fills
        // banner_container when an ad loads and hides the container if loading fails.
        banner.loadbannerad(ApplyActivity.this, findViewById(R.id.banner_container));

        NativeAds native_ad = new NativeAds();
        // NativeAds fills the facebook_native_lay container. Both ad loads start after the click
        // listeners are set, so the buttons work before any ad arrives.
        native_ad.loadnative(ApplyActivity.this, findViewById(R.id.facebook_native_lay));
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
