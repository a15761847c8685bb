/*
 * Tests AdActivity's static entry points on a freshly started Slice under Robolectric, checking
 * which of the nine ad views is visible after each call. Every call that changes views is followed
 * by idle(), so work queued on the main looper runs before the asserts. select names a network
 * through SelectViewAd, rotate advances through RotateAd, and shown finds the single visible view
 * through SliceTest.adView. answer combines these helpers to replay a network's success or failure
 * callback, then checks the resulting state and the next rotation.
 */
package jp.co.galdanix.slice;

import static jp.co.galdanix.slice.SliceTest.AD_VIEWS;
import static jp.co.galdanix.slice.SliceTest.adView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ad_stir.ad.BaseAdView;
import com.ad_stir.rtb.RTBView;
import com.google.ads.AdView;
import com.inmobi.androidsdk.IMAdView;

import jp.co.cyberagent.AMoAdView;
import jp.co.galdanix.slice.AdActivity.AdState;
import jp.co.galdanix.slice.AdActivity.AdType;

import net.nend.android.NendAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
	/** The networks in the native stand-in's cycle, in the order of AD_VIEWS. */
	static final String[] NETWORKS = { "AdMob", "AdLantis", "AMoAd", "InMobiAd", "IMobileAd", "Nend",
			"AdStirRTB", "AdStirAdpapri", "GameFeat" };
	/**
	 * These are indices into both NETWORKS and AD_VIEWS; AdMob at 0 and AdLantis at 1 are reached
	 * only through loops or literals.
	 */
	static final int AMOAD = 2, INMOBI = 3, IMOBILE = 4, NEND = 5, RTB = 6, ADPAPRI = 7, GAMEFEAT = 8;

	Slice activity;

	@Before
	public void start() {
		// SliceTest.start has already drained the main looper, so each test begins with every ad
		// hidden and the state Idle.
		activity = SliceTest.start();
	}

	static void idle() {
		// Runs every task waiting on the main looper, so view changes queued by the call under
		// test are applied before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void select(String network) {
		// The message is "performEvent" plus the name, for example "performEventNend"; a suffix
		// that names no network, such as "None", makes the activity rotate instead.
		AdActivity.SelectViewAd("performEvent" + network);
		idle();
	}

	/** The network whose view is the only one VISIBLE, checked to sit in layout_ad. */
	int shown() throws Exception {
		// -1 means no visible view has been seen yet; a second visible view fails the assert, and
		// if none is visible AD_VIEWS[-1] throws ArrayIndexOutOfBoundsException.
		int shown = -1;
		for (int i = 0; i < AD_VIEWS.length; i++) {
			if (adView(activity, AD_VIEWS[i]).getVisibility() == View.VISIBLE) {
				assertEquals("only one ad view is shown", -1, shown);
				shown = i;
			}
		}
		// Checks that the visible view has been placed under layout_ad, not merely made visible
		// somewhere else.
		assertSame(activity.findViewById(R.id.layout_ad), adView(activity, AD_VIEWS[shown]).getParent());
		return shown;
	}

	int rotate() throws Exception {
		AdActivity.RotateAd();
		idle();
		return shown();
	}

	@Test
	public void selectShowsEachNetworkAlone() throws Exception {
		// The last two entries are both AdStirAdpapri: selecting GameFeat is expected to leave the
		// same type as selecting AdStirAdpapri, and AdMob leaves None.
		AdType[] types = { AdType.None, AdType.AdLantis, AdType.AMoAd, AdType.InMobiAd, AdType.IMobileAd,
				AdType.nend, AdType.AdStirRTB, AdType.AdStirAdpapri, AdType.AdStirAdpapri };
		// AdMob stays Idle and AdLantis goes straight to OK; every other network waits in
		// WaitConnection until its listener answers.
		AdState[] states = { AdState.Idle, AdState.OK, AdState.WaitConnection, AdState.WaitConnection,
				AdState.WaitConnection, AdState.WaitConnection, AdState.WaitConnection,
				AdState.WaitConnection, AdState.WaitConnection };
		// Networks are selected in cycle order, so each select replaces the view shown by the one
		// before.
		for (int i = 0; i < NETWORKS.length; i++) {
			select(NETWORKS[i]);
			assertEquals(NETWORKS[i], i, shown());
			assertEquals(NETWORKS[i], types[i], activity.mAdType);
			assertEquals(NETWORKS[i], states[i], activity.mAdState);
		}
		// This runs after the whole loop, so it proves that selecting the later networks neither
		// stopped the i-mobile view nor paused the Nend view.
		assertTrue(((jp.co.imobile.android.AdView) adView(activity, AD_VIEWS[IMOBILE])).isStarted());
		assertFalse(((NendAdView) adView(activity, AD_VIEWS[NEND])).isPaused());
	}

	@Test
	public void unknownNetworkRotatesToTheNext() throws Exception {
		// Rotating first makes the current position known, so the expected index is one more: last
		// = 3 expects 4, and last = 8 wraps to 0.
		int last = rotate();
		select("None");
		assertEquals((last + 1) % NETWORKS.length, shown());
	}

	@Test
	public void rotateShowsTheNextNetwork() throws Exception {
		int last = rotate();
		assertEquals((last + 1) % NETWORKS.length, rotate());
	}

	/** Plays a network's answer (run before the next network is shown): success leaves it shown, failure
	 * marks NG and asks the native side for the next one. */
	void answer(int network, Runnable answer, boolean ok) throws Exception {
		// Records where the cycle stands, so the rotation forced by a failure can be predicted.
		int last = rotate();
		select(NETWORKS[network]);
		// Calls the listener directly, because the stub views never call it themselves.
		answer.run();
		// The state is checked before idle, so the callback must set it at once; the view switch
		// it triggers is checked only after the queue runs.
		assertEquals(NETWORKS[network], ok ? AdState.OK : AdState.NG, activity.mAdState);
		idle();
		// For last = 5 and network = INMOBI (3), success keeps 3 shown and failure shows 6, the
		// next network in the cycle regardless of which one failed.
		assertEquals(NETWORKS[network], ok ? network : (last + 1) % NETWORKS.length, shown());
		// Continuing that example, the next rotate gives 6 after a success but 7 after a failure,
		// because the failure has already used up one step of the cycle.
		assertEquals("rotated once on failure", (last + (ok ? 1 : 2)) % NETWORKS.length, rotate());
	}

	@Test
	public void networkAnswersSetTheStateAndRotateOnFailure() throws Exception {
		// InMobi, i-mobile and AMoAd are found by layout id; RTB, Adpapri and Nend have no layout
		// constructor in their classes, so they are read from AdActivity's fields.
		IMAdView inMobi = activity.findViewById(R.id.imAdview);
		answer(INMOBI, () -> inMobi.getIMAdListener().onAdRequestCompleted(inMobi), true);
		answer(INMOBI, () -> inMobi.getIMAdListener().onAdRequestFailed(inMobi, null), false);

		jp.co.imobile.android.AdView iMobile = activity.findViewById(R.id.imobileAd);
		// Whether it completes or fails, the i-mobile view must end up stopped.
		answer(IMOBILE, () -> {
			iMobile.getOnRequestListener().onCompleted(null, iMobile);
			assertFalse(iMobile.isStarted());
		}, true);
		answer(IMOBILE, () -> {
			iMobile.getOnRequestListener().onFailed(null, iMobile);
			assertFalse(iMobile.isStarted());
		}, false);

		RTBView rtb = (RTBView) adView(activity, AD_VIEWS[RTB]);
		answer(RTB, () -> rtb.getAdListener().onReceived(), true);
		answer(RTB, () -> rtb.getAdListener().onFailed(), false);

		BaseAdView adpapri = (BaseAdView) adView(activity, AD_VIEWS[ADPAPRI]);
		answer(ADPAPRI, () -> adpapri.getListener().onReceived(adpapri), true);
		answer(ADPAPRI, () -> adpapri.getListener().onFailed(adpapri), false);
		// Adpapri has two failure callbacks, onFailed and onError, and both must give NG.
		answer(ADPAPRI, () -> adpapri.getListener().onError(adpapri, null), false);

		AMoAdView aMo = activity.findViewById(R.id.amoAdView);
		answer(AMOAD, () -> aMo.getCallback().didReceiveAd(), true);
		answer(AMOAD, () -> aMo.getCallback().didFailToReceiveAdWithError(), false);
		// For AMoAd, an empty ad counts as a failure just as an error does.
		answer(AMOAD, () -> aMo.getCallback().didReceiveEmptyAd(), false);

		NendAdView nend = (NendAdView) adView(activity, AD_VIEWS[NEND]);
		// Whether it receives an ad or fails, the Nend view must end up paused.
		answer(NEND, () -> {
			nend.getListener().onReceiveAd(nend);
			assertTrue(nend.isPaused());
		}, true);
		answer(NEND, () -> {
			nend.getListener().onFailedToReceiveAd(nend);
			assertTrue(nend.isPaused());
		}, false);
	}

	@Test
	public void adMobLoadsARequest() throws Exception {
		select("AdMob");
		assertEquals(0, shown());
		// The view records the request it was given, so a non-null value proves that selecting
		// AdMob called loadAd.
		assertNotNull(((AdView) adView(activity, AD_VIEWS[0])).getLastRequest());
	}

	@Test
	public void gameFeatButtonOpensGameFeat() throws Exception {
		select("GameFeat");
		assertEquals(GAMEFEAT, shown());
		// Clicking the GameFeat view calls GameFeatAppController.show, which here opens a dialog
		// titled GameFeat; the test looks for that title.
		adView(activity, AD_VIEWS[GAMEFEAT]).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("GameFeat", shadowOf(dialog).getTitle());
	}

	@Test
	public void bannerAreaShowsAndHides() {
		View layoutAd = activity.findViewById(R.id.layout_ad);
		AdActivity.showAdBanner();
		idle();
		assertEquals(View.VISIBLE, layoutAd.getVisibility());
		AdActivity.hideAdBanner();
		idle();
		// Hiding uses GONE rather than INVISIBLE, so the banner area takes no space.
		assertEquals(View.GONE, layoutAd.getVisibility());
	}

	@Test
	public void iMobileIconAdLoadsShowsHidesAndOpensItsLinks() {
		WebView web = activity.findViewById(R.id.imobileIconAd);
		String url = "http://127.0.0.1/icon.html";
		AdActivity.ShowIMobileIconAdView(true, url, 10, 20, 4);
		idle();
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		View layout = activity.findViewById(R.id.layout_icon_ad);
		assertEquals(22, layout.getPaddingLeft());
		assertEquals(685, layout.getPaddingTop());
		assertEquals(684, web.getLayoutParams().width);
		// Loading alone leaves the web view GONE; it appears only through
		// ShowHideIMobileIconAdView(true).
		assertEquals(View.GONE, web.getVisibility());

		AdActivity.ShowHideIMobileIconAdView(true);
		idle();
		assertEquals(View.VISIBLE, web.getVisibility());
		AdActivity.ShowHideIMobileIconAdView(false);
		idle();
		assertEquals(View.GONE, web.getVisibility());
		// Both calls are queued before one idle, and the hide runs last, so the calls take effect
		// in the order they were made and the view ends GONE.
		AdActivity.ShowHideIMobileIconAdView(true);
		AdActivity.ShowIMobileIconAdView(false, null, 0, 0, 0);
		idle();
		assertEquals(View.GONE, web.getVisibility());

		WebViewClient client = shadowOf(web).getWebViewClient();
		String ad = "http://www.i-mobile.co.jp/click";
		// A link to the i-mobile host is taken over: true keeps the WebView from loading it, and
		// an ACTION_VIEW intent for that link is started instead.
		assertTrue(client.shouldOverrideUrlLoading(web, ad));
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse(ad), browser.getData());
		// Any other URL returns false, so it loads inside the WebView and no activity is started.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/other.html"));
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
