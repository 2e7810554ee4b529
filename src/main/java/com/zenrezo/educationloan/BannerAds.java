/*
 * Loads one native banner ad into a given NativeAdLayout and builds its view from the
 * native_banner layout. loadbannerad stores the context, creates the ad with the placement ID held
 * in the banner string resource, and registers a listener before requesting the load. On success
 * the listener calls bannerShowAd; on error it hides the container. bannerShowAd fills the title,
 * social context, sponsored label, icon and call-to-action from the ad's metadata, then registers
 * the title and button as the clickable parts.
 */
package com.zenrezo.educationloan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class BannerAds{

    /**
     * Set by loadbannerad and read later by bannerShowAd for inflation and the options view, so
     * bannerShowAd must not run before loadbannerad on the same instance.
     */
    Context con;
    public NativeBannerAd nativeBannerAd;
    private LinearLayout adViewBanner;

    public void loadbannerad(Context con1,NativeAdLayout nativeAdLayout){

        this.con=con1;
        // The listener below reads this field rather than a local variable, so the identity check
        // in onAdLoaded compares against whichever ad was created most recently.
        nativeBannerAd = new NativeBannerAd(con, con.getResources().getString(R.string.banner));
        // Set a listener to get notified on changes or when the native ad is clicked.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load.
                nativeAdLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                bannerShowAd(nativeBannerAd,nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();



    }


    public void bannerShowAd(NativeBannerAd nativeBannerAd,NativeAdLayout nativeAdLayout) {
        // Detaches any views previously registered for this ad before it is bound to the new view.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(con);
        // Inflate the Ad view.
        adViewBanner = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout, false);
        // Each call appends another view, so calling this twice on the same layout stacks two
        // banners.
        nativeAdLayout.addView(adViewBanner);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adViewBanner.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(con, nativeBannerAd, nativeAdLayout);
        // The container is cleared first so exactly one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adViewBanner.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewBanner.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewBanner.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adViewBanner.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adViewBanner.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner row keeps the same
        // shape when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole banner view is registered so the SDK can track impressions, the icon view
        // receives the ad's icon, and only the title and call-to-action button respond to clicks.
        nativeBannerAd.registerViewForInteraction(adViewBanner, nativeAdIconView, clickableViews);

    }

}
