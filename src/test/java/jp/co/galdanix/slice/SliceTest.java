/*
 * Starts Slice under Robolectric to check its state right after launch, and gives AdActivityTest
 * its shared helpers: start, which also drains the main looper, and adView. AD_VIEWS lists
 * AdActivity's view field names in the same order as the network cycle, so an index means the same
 * network in both tests.
 */
package jp.co.galdanix.slice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliceTest {
	static final String[] AD_VIEWS = { "mAdMobView", "mAdlantisView", "mAMoAdView", "mInMobiAdView",
			"mIMobileAdView", "mNendAdView", "mAdStirRTBView", "mAdStirAdpapriView", "mGameFeatAdView" };

	static Slice start() {
		Slice activity = Robolectric.setupActivity(Slice.class);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** AdActivity's private field of that name. */
	static View adView(AdActivity activity, String name) throws Exception {
		// The field is looked up on AdActivity, not on the runtime class, because getDeclaredField
		// does not see fields inherited by Slice; a renamed field throws NoSuchFieldException.
		java.lang.reflect.Field field = AdActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return (View) field.get(activity);
	}

	@Test
	public void startsWithEveryAdHidden() throws Exception {
		Slice activity = start();
		for (String name : AD_VIEWS) {
			assertEquals(name, View.GONE, adView(activity, name).getVisibility());
		}
		View layoutAd = activity.findViewById(R.id.layout_ad);
		assertEquals(View.GONE, layoutAd.getVisibility());
		assertEquals(100, layoutAd.getPaddingBottom());
		assertEquals(View.GONE, activity.findViewById(R.id.imobileIconAd).getVisibility());
		assertEquals(AdActivity.AdState.Idle, activity.mAdState);
	}
}
