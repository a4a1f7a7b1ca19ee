/*
 * Robolectric tests that launch MyNoJiecaoOL in landscape and check its GL game view, the centred
 * banner over it, the two interstitials it alternates, the sorry dialog for an unready reward ad,
 * banner hiding and URL opening. The turn flag and the interstitials are static on MyNoJiecaoOL,
 * so tests that depend on the turn set mIsShowAd1 first. Ad loads arrive as main-looper tasks, so
 * tests call idle() after each static call before asserting.
 */
package com.cylara.trollfacequestgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Landscape makes the row wider than the 320dp banner, so the centring checks below see a real gap
 * on each side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MyNoJiecaoOLTest {
    private Application app;
    private MyNoJiecaoOL activity;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        // setup() also runs the tasks posted during launch, which is why the first test finds the
        // first interstitial loaded without idling.
        activity = Robolectric.buildActivity(MyNoJiecaoOL.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Child 0 of the content frame is the game view and child 1 is the banner row.
     */
    private LinearLayout overlay() {
        return (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
    }

    @Test
    public void startShowsTheGameWithTheBannerOverIt() {
        assertTrue(app instanceof MyNoJiecaoOLApplication);
        assertSame(app, MyNoJiecaoOL.getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        Cocos2dxGLSurfaceView game = (Cocos2dxGLSurfaceView) content.getChildAt(0);
        // The expected values follow setEGLConfigChooser's order of red, green, blue, alpha, depth
        // and stencil: RGB 565, no alpha, 16-bit depth and 8-bit stencil, read from the framework
        // chooser's private fields.
        Object chooser = ReflectionHelpers.getField(game, "mEGLConfigChooser");
        int[] config = {5, 6, 5, 0, 16, 8};
        String[] sizes = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(sizes[i], config[i], (int) ReflectionHelpers.getField(chooser, sizes[i]));
        }
        LinearLayout overlay = overlay();
        assertEquals(LinearLayout.VERTICAL, overlay.getOrientation());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, overlay.getGravity());
        AdView banner = (AdView) overlay.getChildAt(0);
        // The banner only gets a background once its posted load has run, so a non-null one proves
        // loadAd was called.
        assertNotNull("banner loaded", banner.getBackground());
        assertEquals(0, banner.getTop());
        // Equal side gaps mean the banner is centred: a 480 px banner in a 700 px row gives left
        // 110 and right 590, and 700 - 590 = 110.
        assertEquals(overlay.getWidth() - banner.getRight(), banner.getLeft());
        assertTrue(banner.getLeft() > 0);
        // Only the first interstitial is loaded at launch; the second is loaded once the first is
        // shown, as the next test checks.
        assertTrue(MyNoJiecaoOL.mInterstitialAd1.isLoaded());
        assertNotNull(MyNoJiecaoOL.mInterstitialAd2);
        assertFalse(MyNoJiecaoOL.mInterstitialAd2.isLoaded());
    }

    @Test
    public void showAdAlternatesAndLoadsTheOther() {
        // false gives the first ad the turn; each call shows one ad, flips the flag and loads the
        // other, so two calls cycle back to the first.
        MyNoJiecaoOL.mIsShowAd1 = false;
        MyNoJiecaoOL.showAd();
        idle();
        assertFalse("first shown", MyNoJiecaoOL.mInterstitialAd1.isLoaded());
        assertTrue(MyNoJiecaoOL.mInterstitialAd2.isLoaded());
        MyNoJiecaoOL.showAd();
        idle();
        assertFalse("second shown", MyNoJiecaoOL.mInterstitialAd2.isLoaded());
        assertTrue(MyNoJiecaoOL.mInterstitialAd1.isLoaded());
    }

    @Test
    public void showAdUnreadyAdStillUsesUpItsTurn() {
        // The second ad has the turn but was never loaded, yet the flag still flips.
        MyNoJiecaoOL.mIsShowAd1 = true;
        MyNoJiecaoOL.showAd();
        idle();
        assertFalse("turn used up", MyNoJiecaoOL.mIsShowAd1);
        assertTrue("first reloaded", MyNoJiecaoOL.mInterstitialAd1.isLoaded());
    }

    @Test
    public void showAwardAdAlternatesAndSaysSorryWhenTheAdIsNotLoaded() {
        // With the second ad's turn and nothing loaded for it, the call gives the sorry dialog and
        // flips the flag; once OK dismisses it, the next call shows the loaded first ad without a
        // new dialog.
        MyNoJiecaoOL.mIsShowAd1 = true;
        MyNoJiecaoOL.showAwardAd();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sorry", shadowOf(dialog).getTitle().toString());
        assertEquals("Ads failed to load, please try again later.", shadowOf(dialog).getMessage().toString());
        assertFalse(MyNoJiecaoOL.mIsShowAd1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        MyNoJiecaoOL.showAwardAd();
        idle();
        assertFalse("first shown", MyNoJiecaoOL.mInterstitialAd1.isLoaded());
        assertSame("no new dialog", dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void hideAndShowBannerAd() {
        MyNoJiecaoOL.hideBannerAd();
        idle();
        assertEquals(View.INVISIBLE, overlay().getVisibility());
        MyNoJiecaoOL.showBannerAd();
        idle();
        assertEquals(View.VISIBLE, overlay().getVisibility());
    }

    @Test
    public void openUrlViewsTheGivenAddress() {
        MyNoJiecaoOL.openUrl("https://example.com/more");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/more", view.getDataString());
    }

    @Test
    public void openUrlWithNoAppToOpenItDoesNotThrow() {
        // Robolectric now throws ActivityNotFoundException for an intent nothing resolves, so
        // returning with no start recorded means openUrl absorbs that failure.
        shadowOf(app).checkActivities(true);
        MyNoJiecaoOL.openUrl("https://example.com/more");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
