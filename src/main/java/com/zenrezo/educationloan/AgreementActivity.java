/*
 * Gates the app behind a one-time terms acceptance stored in the default shared preferences under
 * "isAgree". When a stored true is found, the user goes straight to SplashActivity and this screen
 * closes. Otherwise the terms text is wired to open in a browser, and the get-started button
 * records acceptance only when the checkbox is ticked, then moves on the same way.
 */
package com.zenrezo.educationloan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class AgreementActivity extends Activity {

    private CheckBox checkBox;
    /**
     * Overwritten in onCreate from preferences; it is false on a first launch because false is the
     * getBoolean default there.
     */
    private Boolean isAgree = false;
    private SharedPreferences.Editor editor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isAgree = preferences.getBoolean("isAgree", false);
        // The editor is kept in a field so the get-started listener can write acceptance later,
        // long after onCreate returns.
        editor = preferences.edit();


        if (isAgree) {
            startActivity(new Intent(AgreementActivity.this, SplashActivity.class));
            // Finishing removes this screen from the back stack, so Back from the splash screen
            // does not land on the agreement again.
            finish();
        } else {
            checkBox = findViewById(R.id.checkBox);
            TextView tv = findViewById(R.id.agreement);
            // OR-ing in the underline flag keeps whatever paint flags the view already had while
            // making the text look like a link.
            tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://loanterms.example/agreement.html"));
                    startActivity(browserIntent);
                }
            });

            findViewById(R.id.getStarted).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkBox.isChecked()) {
                        editor.putBoolean("isAgree", true);
                        // apply writes asynchronously, so a later launch reads true and takes the
                        // early branch at the top of onCreate.
                        editor.apply();
                        Intent intent = new Intent(AgreementActivity.this, SplashActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // With the box unticked nothing is stored and the user stays on this
                        // screen.
                        Toast.makeText(AgreementActivity.this, "Agree our Term and Condition", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
