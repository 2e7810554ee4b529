/*
 * Drives the app under Robolectric one tap at a time and checks each screen's result: the terms
 * gate, the home screen, the bank, apply and text pages, and the ads. Ad loads answer through
 * tasks posted to the main looper and succeed only while a connected network is reported, so tests
 * call idle() before checking ads and noNetwork() to make loads fail.
 */
package com.zenrezo.educationloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Drives the app as a user does, from its launcher entry, on the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as a launcher does: the MAIN/LAUNCHER activity the package manager names. */
    private Activity launch() throws Exception {
        // Asks the package manager which activity answers MAIN/LAUNCHER in this package, so the
        // test follows the manifest rather than naming the gate class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo entry = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, entry.activityInfo.name);
        // setup() takes the activity through create, start and resume, so its views are visible
        // and its listeners set before the test taps.
        return Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name an explicit component; its class name picks the activity type, so
        // an intent taken from another screen can be opened directly.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        return open(new Intent(app, type));
    }

    private void idle() {
        // Runs every task posted to the main looper so far; ad loads answer only through posted
        // tasks, so no ad callback has run until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void noNetwork() {
        // With no active network every ad load reports an error instead of loading.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only starts
        // since the last one, and it gives null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheGateWhichRefusesAnUncheckedBox() throws Exception {
        Activity gate = launch();
        assertTrue(gate instanceof AgreementActivity);

        assertNull(clickAndGetStarted(gate, R.id.getStarted));
        assertEquals("Agree our Term and Condition", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("isAgree"));
        assertFalse(gate.isFinishing());
    }

    @Test
    public void acceptingTheTermsOpensTheHomeScreen() throws Exception {
        Activity gate = launch();
        gate.findViewById(R.id.checkBox).performClick();
        Intent next = clickAndGetStarted(gate, R.id.getStarted);

        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isAgree", false));
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
        // isShown needs the view and all its ancestors visible and attached, so this proves the
        // opened home screen renders the Axis entry.
        assertTrue(open(next).findViewById(R.id.tvAxis).isShown());
    }

    @Test
    public void laterLaunchSkipsTheTerms() throws Exception {
        // commit() writes synchronously, so the flag is stored before the gate reads it during
        // launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isAgree", true).commit();
        Activity gate = launch();

        assertEquals(SplashActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void agreementTextOpensTheAgreementPage() throws Exception {
        Intent view = clickAndGetStarted(launch(), R.id.agreement);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https", view.getData().getScheme());
    }

    @Test
    public void homeOpensEachBankScreenAndTheTextPage() throws Exception {
        SplashActivity home = open(SplashActivity.class);

        assertEquals(AxisActivity.class.getName(), clickAndGetStarted(home, R.id.tvAxis).getComponent().getClassName());
        assertEquals(CanaraActivity.class.getName(), clickAndGetStarted(home, R.id.tvCanara).getComponent().getClassName());
        assertEquals(HdfcActivity.class.getName(), clickAndGetStarted(home, R.id.tvHdfc).getComponent().getClassName());
        // The text page is checked by its extras, which must equal the string resources the home
        // screen reads.
        Intent details = clickAndGetStarted(home, R.id.tvDetails);
        assertEquals(app.getString(R.string.details_title), details.getStringExtra(DetailsActivity.KeyTitle));
        assertEquals(app.getString(R.string.details_desc), details.getStringExtra(DetailsActivity.KeyDesc));
    }

    @Test
    public void applyWithNoAdReadyOpensApplyAtOnceWithTheBanksCode() throws Exception {
        // Without network every interstitial load fails, so Apply must open ApplyActivity at once
        // with no loading dialog.
        noNetwork();
        Class<?>[] banks = {AxisActivity.class, CanaraActivity.class, HdfcActivity.class};
        String[] codes = {"AXIS", "CANARA", "HDFC"};
        for (int i = 0; i < banks.length; i++) {
            Activity bank = open((Class<Activity>) banks[i]);
            idle();
            Intent apply = clickAndGetStarted(bank, R.id.tvApply);
            assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
            assertEquals(codes[i], apply.getStringExtra(ApplyActivity.FROM));
        }
        // The latest dialog stays null only if no bank screen showed one during the whole loop.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void applyWithAnInterstitialReadyShowsItFirst() throws Exception {
        // Robolectric reports a connected network by default, so after idle() the interstitial
        // counts as loaded; the controller is kept to drive teardown later.
        ActivityController<AxisActivity> controller = Robolectric.buildActivity(AxisActivity.class).setup();
        AxisActivity axis = controller.get();
        idle();

        // With an ad ready the tap starts nothing at once; a progress dialog shows instead.
        assertNull(clickAndGetStarted(axis, R.id.tvApply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        // Advances the main looper clock by 1500 ms, running delayed work due in that span; by its
        // end the dialog is gone and Apply has started with the AXIS code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertEquals("AXIS", shadowOf(axis).getNextStartedActivity().getStringExtra(ApplyActivity.FROM));

        // Dismissal loaded the interstitial again, so the next Apply waits for it too.
        idle();
        assertNull(clickAndGetStarted(axis, R.id.tvApply));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Leaving before the 1.5 s are up: no ad shows and Apply does not open.
        axis.onBackPressed();
        // The controller takes the screen through pause, stop and destroy, so its teardown runs
        // before the delayed work falls due.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(axis).getNextStartedActivity());
    }

    @Test
    public void copyPutsTheBanksLinkOnTheClipboard() throws Exception {
        String[][] links = {
                {"sbi", "https://www.sbi.co.in/portal/web/student-platform/student-loan"},
                {"Axis", "https://www.axisbank.com/retail/loans/education-loan/features-benefits"},
                {"HDFC", "https://www.hdfcbank.com/personal/products/loans/educational-loan/education-loan-for-indian-education"},
                {"pnb", "https://www.pnbindia.in/education.html"},
                {"CANARA", "https://www.buddy4study.com/article/canara-bank-education-loan"}};
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        for (String[] link : links) {
            // Each code opens a fresh apply page with the exact letter case shown; the copy tap
            // must put that bank's link first on the clipboard and show the success toast.
            open(new Intent(app, ApplyActivity.class).putExtra(ApplyActivity.FROM, link[0])).findViewById(R.id.tvCopy).performClick();
            assertEquals(link[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copy Link Successfully", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unknownBankCodeCopiesNothing() throws Exception {
        // A code with no matching link: the tap must leave the clipboard empty and show no toast,
        // checked by count rather than by text.
        open(new Intent(app, ApplyActivity.class).putExtra(ApplyActivity.FROM, "ICICI")).findViewById(R.id.tvCopy).performClick();

        assertFalse(app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void textPageShowsItsExtrasAndEmptyTextWhenOneIsMissing() throws Exception {
        // Only the title extra is sent; the missing description must appear as empty text.
        DetailsActivity details = open(new Intent(app, DetailsActivity.class).putExtra(DetailsActivity.KeyTitle, "Title"));

        assertEquals("Title", text(details.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("", text(details.getWindow().getDecorView(), R.id.tvDesc));
    }

    @Test
    public void everyScreenAfterTheGateShowsBothAds() throws Exception {
        // Every screen after the gate holds a banner container and a native container that use the
        // same view ids for the ad parts.
        Class<?>[] screens = {SplashActivity.class, AxisActivity.class, CanaraActivity.class, HdfcActivity.class,
                ApplyActivity.class, DetailsActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = open((Class<Activity>) screen);
            // With the default network both loads succeed once the posted tasks run, and each ad's
            // inflated view is the first child of its container.
            idle();
            View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
            View nativeAd = ((ViewGroup) activity.findViewById(R.id.facebook_native_lay)).getChildAt(0);
            for (View ad : new View[]{banner, nativeAd}) {
                assertEquals("Stand-in advertiser", text(ad, R.id.native_ad_title));
                assertEquals("Stand-in ad: no ad service here", text(ad, R.id.native_ad_social_context));
                assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
                assertEquals("Learn More", text(ad, R.id.native_ad_call_to_action));
                assertTrue(ad.findViewById(R.id.native_ad_call_to_action).isShown());
                // The options control must be the slot's first child; for the native ad,
                // NativeAds.inflateAd clears the slot and adds it at index 0.
                assertTrue(((RelativeLayout) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
            }
            // The banner view has no body view, so only the native ad is checked for body text.
            assertNull(banner.findViewById(R.id.native_ad_body));
            assertEquals("This ad is a stand-in for the ad service.", text(nativeAd, R.id.native_ad_body));
        }
    }

    @Test
    public void adsThatFailToLoadHideTheirContainers() throws Exception {
        // Both loads fail, and each failure must hide its whole container.
        noNetwork();
        DetailsActivity details = open(DetailsActivity.class);
        idle();

        assertEquals(View.GONE, details.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.facebook_native_lay).getVisibility());
    }

    @Test
    public void backFinishesEveryScreen() throws Exception {
        // Each screen is checked on two fresh instances, once by its ivBack view and once by the
        // back key, so one path finishing cannot hide the other.
        Class<?>[] screens = {AxisActivity.class, CanaraActivity.class, HdfcActivity.class, ApplyActivity.class,
                DetailsActivity.class};
        for (Class<?> screen : screens) {
            Activity byButton = open((Class<Activity>) screen);
            byButton.findViewById(R.id.ivBack).performClick();
            assertTrue(byButton.isFinishing());
            Activity byKey = open((Class<Activity>) screen);
            byKey.onBackPressed();
            assertTrue(byKey.isFinishing());
        }
        Activity gate = launch();
        gate.onBackPressed();
        assertTrue(gate.isFinishing());
    }
}
