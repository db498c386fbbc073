/*
 * Drives MainActivity under Robolectric the way the engine's native calls would, and checks four
 * things: the per-name schedule of full-screen ads behind ShowSpot, the online switch in
 * AdInfoMi.IsAdGDT, the banner made by showBanner, and the store links. Each test gets a freshly
 * launched activity from startGame, and the online parameter is cleared after it. spot() tells
 * that a new full-screen ad was made by comparing the mFullScreenAd reference before and after the
 * call.
 */
package com.dorrevio.kowljichangmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Connector's counters are static and carry over between tests: each name that has a counter
 * (Start, wf1, Pass, NullFalse, showBanner's wf1) is sent by one test only, so it starts at 0.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<MainActivity> game;
    private MainActivity activity;

    @Before
    public void startGame() {
        // setup() runs create, start, postCreate, resume and visible, so the game view and
        // MainActivity.c exist before any test body runs.
        game = Robolectric.buildActivity(MainActivity.class).setup();
        activity = game.get();
    }

    @After
    public void clearOnlineParameter() {
        // Clearing the property makes the online parameter read as null again, so one test's
        // switch value does not reach the next.
        System.clearProperty("jc_xm_108");
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so any work posted to the UI thread has
        // finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the name as the engine does and tells whether a new full-screen ad was made. */
    private static boolean spot(String name) {
        TwoADActivity before = MainActivity.c.mFullScreenAd;
        MainActivity.ShowSpot(name);
        idle();
        // A different reference means a new TwoADActivity, and so a new ad; a call that makes none
        // leaves the same object in place.
        return MainActivity.c.mFullScreenAd != before;
    }

    /**
     * Returns one character per call, '1' where that call made an ad; for example, "00010001" for
     * eight calls means only the fourth and eighth made one.
     */
    private static String spots(String name, int calls) {
        StringBuilder made = new StringBuilder();
        for (int i = 0; i < calls; i++) {
            made.append(spot(name) ? '1' : '0');
        }
        return made.toString();
    }

    private static void online(String value) {
        // With null the property is cleared, so the parameter reads as null, as with no network;
        // any other value comes back as the parameter string.
        if (value == null) {
            System.clearProperty("jc_xm_108");
        } else {
            System.setProperty("jc_xm_108", value);
        }
    }

    @Test
    public void gameStartsAndAnswersTheEngine() {
        assertTrue(AdInfoMi.IsAdGDT);
        ViewGroup view = activity.findViewById(R.id.Cocos2dxView);
        assertTrue(view.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertNotNull(MainActivity.c);
        assertNotNull(MainActivity.mConStore);
        assertTrue(MainActivity.GetIsToGame());
        assertTrue(MainActivity.GetIsToStore());
        assertFalse(MainActivity.getADFlag());
        assertFalse(MainActivity.GetIsADExit());
        assertSame(activity, MainActivity.GetActivity());
        assertEquals("com.dorrevio.kowljichangmi", activity.GetPackageName());
        // Runs the rest of the lifecycle to check that pausing, stopping and destroying do not
        // throw.
        game.pause().stop().destroy();
    }

    @Test
    public void showSpotMakesFullScreenAdsOnSchedule() {
        // Start makes an ad on every fourth call, wf1 and Pass on every third, and wf2 and Win on
        // each call.
        assertEquals("00010001", spots("Start", 8));
        assertEquals("001001", spots("wf1", 6));
        assertEquals("11", spots("wf2", 2));
        assertEquals("001001", spots("Pass", 6));
        assertEquals("11", spots("Win", 2));
        // Each ad made logs one exposure when it is shown: 2 + 2 + 2 + 2 + 2 = 10 across the 24
        // calls.
        long shown = ShadowLog.getLogsForTag(AdInfoMi.TAG).stream().filter(log -> log.msg.equals("FullScreen onADExposure")).count();
        assertEquals(10, shown);
    }

    @Test
    public void switchedOffShowSpotSendsNullFalseAndReReadsTheSwitchOnCalls2To7() {
        AdInfoMi.IsAdGDT = false;
        online("true");
        // With the switch off, the first call neither makes an ad nor reads the parameter, so true
        // is ignored.
        assertFalse(spot("Win"));
        assertFalse(AdInfoMi.IsAdGDT);
        // The second call re-reads the parameter and turns the switch on, but it still makes no
        // ad.
        assertFalse(spot("Win"));
        assertTrue(AdInfoMi.IsAdGDT);
        AdInfoMi.IsAdGDT = false;
        online("false");
        // Calls 3 to 7 run with the parameter false, which keeps the switch off.
        spots("Win", 5);
        online("true");
        // The eighth call no longer re-reads the parameter, so true leaves the switch off.
        assertFalse(spot("Win"));
        assertFalse(AdInfoMi.IsAdGDT);
    }

    @Test
    public void onlineSwitchRulesOfGetPhoneTimeAndChackOnLin() {
        GdtApp app = (GdtApp) RuntimeEnvironment.getApplication();
        online("true");
        app.GetPhoneTime();
        assertTrue(AdInfoMi.IsAdGDT);
        online("false");
        app.GetPhoneTime();
        assertFalse(AdInfoMi.IsAdGDT);
        // Any value other than "true" makes GetPhoneTime turn the switch off, yet ChackOnLin turns
        // it on for the same "other" value.
        online("other");
        app.GetPhoneTime();
        assertFalse(AdInfoMi.IsAdGDT);
        MainActivity.c.ChackOnLin();
        assertTrue(AdInfoMi.IsAdGDT);
        // With no parameter, both methods turn the switch off, and ChackOnLin does so even when
        // the switch was on.
        online(null);
        app.GetPhoneTime();
        assertFalse(AdInfoMi.IsAdGDT);
        AdInfoMi.IsAdGDT = true;
        MainActivity.c.ChackOnLin();
        assertFalse(AdInfoMi.IsAdGDT);
    }

    @Test
    public void bannerLoadsOnTheSecondWf1AndShowSpotHidesAndShowsIt() {
        MainActivity.showBanner("wf1");
        idle();
        // The first wf1 makes no banner; only the second one does.
        assertNull(MainActivity.c.mBannerAd);
        MainActivity.showBanner("wf1");
        idle();
        RelativeLayout layout = MainActivity.c.mGDTBannerlayout;
        UnifiedBannerView banner = MainActivity.c.mBannerAd;
        assertSame(activity.findViewById(android.R.id.content), layout.getParent());
        assertSame(layout, banner.getParent());
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner width is half the screen, and its height is that width divided by 6.4 and
        // rounded: on a 320-pixel-wide screen this gives 160 by 25.
        assertEquals(width / 2, params.width);
        assertEquals(Math.round(width / 2 / 6.4f), params.height);
        // The banner is anchored at the top centre of a layout laid over the content view.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // wf2 hides the banner layout, and wf3 makes it visible again.
        spot("wf2");
        assertEquals(View.INVISIBLE, layout.getVisibility());
        spot("wf3");
        assertEquals(View.VISIBLE, layout.getVisibility());
        // Calls 3 to 10 of showBanner("wf1") must reuse the same layout rather than add another
        // one.
        for (int call = 3; call <= 10; call++) {
            MainActivity.showBanner("wf1");
        }
        idle();
        assertSame(layout, MainActivity.c.mGDTBannerlayout);
        spot("wf4");
        assertEquals(View.INVISIBLE, layout.getVisibility());
    }

    @Test
    public void showToStoreOpensTheXiaomiStoreOnlyWhenItIsInstalled() {
        MainActivity.ShowToStore(3);
        // The Xiaomi market is not installed yet, so code 3 starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PackageInfo market = new PackageInfo();
        market.packageName = "com.xiaomi.market";
        shadowOf(activity.getPackageManager()).installPackage(market);
        MainActivity.ShowToStore(3);
        // Once the market is installed, code 3 opens the details page of
        // com.dorrevio.kowlBabyCarqiche in that store.
        assertLink("com.xiaomi.market", "com.dorrevio.kowlBabyCarqiche", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeLinksPinEachStoreAndDifferForCodes4And7() {
        ConToStore store = MainActivity.mConStore;
        // Codes 4 and 7 point to different apps; Oppo and Vivo share the com.cygm ids, while
        // Xiaomi and Huawei differ from each other for code 4.
        assertLink("com.xiaomi.market", "com.dorrevio.kowlCantingMeishi", store.ToStoreXiaoMi(4));
        assertLink("com.xiaomi.market", "com.dorrevio.kowlBabyKitchenmi", store.ToStoreXiaoMi(7));
        assertLink("com.huawei.appmarket", "com.dorrevio.kowlhpchaoshimi", store.ToStoreHuaWei(4));
        assertLink("com.huawei.appmarket", "com.dorrevio.kowlBabyKitchenmi", store.ToStoreHuaWei(7));
        assertLink("com.oppo.market", "com.cygm.lykBabySuperMarket", store.ToStoreOppo(4));
        assertLink("com.oppo.market", "com.cygm.lykBabyKitchen", store.ToStoreOppo(7));
        assertLink("com.bbk.appstore", "com.cygm.lykBabySuperMarket", store.ToStoreVivo(4));
        assertLink("com.bbk.appstore", "com.cygm.lykBabyKitchen", store.ToStoreVivo(7));
        // Codes 0 and 10 have no link in any store, so each builder returns null.
        for (int code : new int[] {0, 10}) {
            assertNull(store.ToStoreXiaoMi(code));
            assertNull(store.ToStoreHuaWei(code));
            assertNull(store.ToStoreOppo(code));
            assertNull(store.ToStoreVivo(code));
        }
    }

    private static void assertLink(String storePackage, String appId, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + appId + "&th_name=com.dorrevio.kowljichangmi", intent.getDataString());
        assertEquals(storePackage, intent.getPackage());
    }
}
