/*
 * Checks the Pro screen and how owned subscriptions set the stored Pro flag, reaching each screen
 * from the splash through the landing page as a user would. Purchases come from
 * BillingClient.OWNED_PURCHASES, a static list that the tests fill before building screens. The
 * @After hook empties it so no purchase carries into the next test. isPro reads the flag through
 * SessionManager.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noPurchases() {
        BillingClient.OWNED_PURCHASES.clear();
    }

    /**
     * Builds the splash, then advances the clock 1.2 s so its delayed start of LandingPage fires,
     * and builds LandingPage from that intent. Idling afterwards runs work posted while it
     * started, such as the purchase check.
     */
    private LandingPage landing() {
        Robolectric.buildActivity(Splash_screen.class).setup();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return landing;
    }

    /**
     * iv_prime on the landing page must lead to ProActivity; the screen is returned after its
     * posted start-up work has run.
     */
    private ProActivity proScreen() {
        landing().findViewById(R.id.iv_prime).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), next.getComponent().getClassName());
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return pro;
    }

    private boolean isPro() {
        return new SessionManager(app).getISpro();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void proIconOpensTheLoopingVideoAndThePlansAndAPlanTapLeavesTheUserUnpaid() throws Exception {
        ProActivity pro = proScreen();
        ShadowVideoView video = shadowOf((VideoView) pro.findViewById(R.id.v_video));
        // The video URI ends in a resource id, so its last segment is parsed and mapped back to a
        // resource name.
        int videoId = Integer.parseInt(Uri.parse(video.getVideoURIString()).getLastPathSegment());
        assertEquals("consumer_splash", pro.getResources().getResourceEntryName(videoId));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        MediaPlayer player = new MediaPlayer();
        // Calling the captured prepared listener is what turns looping on.
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        RecyclerView plans = pro.findViewById(R.id.rv_pro);
        RecyclerView.Adapter adapter = plans.getAdapter();
        String[][] expected = {{"Pro - 3 months", "₹249.00", "50% Offer"}, {"Pro - 6 months", "₹449.00", "50% Offer"},
                {"Pro - 12 months", "₹799.00", "50% Offer"}, {"Pro - 1 month", "₹99.00", "3 Days free trial"}};
        assertEquals(expected.length, adapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // Each row is created and bound through the adapter directly, since the RecyclerView
            // lays out only the rows that fit.
            RecyclerView.ViewHolder row = adapter.createViewHolder(plans, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(expected[i][0], text(row.itemView, R.id.tv_subname));
            assertEquals(expected[i][1], text(row.itemView, R.id.tv_amount));
            assertEquals(expected[i][2], text(row.itemView, R.id.tv_trail));
        }
        ((NestedScrollView) plans.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        ShadowLooper.idleMainLooper();
        Shots.shot(pro, "ProActivity");

        // A plan tap with no purchase reported leaves the flag off and alert_loading null.
        plans.getChildAt(0).findViewById(R.id.cv_card).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(isPro());
        assertNull(pro.alert_loading);

        pro.findViewById(R.id.iv_back).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void aReportedPurchaseIsAcknowledgedAndItsDialogRestartsAtTheSplash() throws Exception {
        ProActivity pro = proScreen();
        Purchase bought = new Purchase("{\"productId\":\"tamil_1month\",\"purchaseToken\":\"t1\"}", "");
        BillingClient.OWNED_PURCHASES.add(bought);
        // The purchase is both owned and reported, the reported list being a copy of the static
        // one.
        pro.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), new ArrayList<>(BillingClient.OWNED_PURCHASES));
        ShadowLooper.idleMainLooper();
        assertTrue(bought.isAcknowledged());
        assertTrue(pro.alert_loading.isShowing());

        pro.alert_loading.findViewById(R.id.bt_restart).performClick();
        assertTrue(pro.isFinishing());
        assertEquals(Splash_screen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAnActiveSubscriptionMakesTheUserProAndHidesTheProIcon() throws Exception {
        // The JSON's purchaseState 2 marks this purchase as pending, so the user stays unpaid and
        // the Pro icon stays visible.
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productId\":\"tamil_1month\",\"purchaseToken\":\"t1\",\"purchaseState\":2}", ""));
        LandingPage pending = landing();
        assertFalse(isPro());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.iv_prime).getVisibility());

        BillingClient.OWNED_PURCHASES.clear();
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productId\":\"tamil_1month\",\"purchaseToken\":\"t2\"}", ""));
        // A purchase with no purchaseState field sets the flag and hides the icon.
        LandingPage paid = landing();
        assertTrue(isPro());
        assertEquals(View.GONE, paid.findViewById(R.id.iv_prime).getVisibility());

        // the subscription ends: the intro tab's own check at its start clears the flag
        BillingClient.OWNED_PURCHASES.clear();
        ((AnimatedBottomBar) paid.findViewById(R.id.animated_bar)).selectTabAt(1, false);
        // Idling lets the intro tab's fresh purchase check run before the flag is read.
        ShadowLooper.idleMainLooper();
        assertFalse(isPro());
    }
}
