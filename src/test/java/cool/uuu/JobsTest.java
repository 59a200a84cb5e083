/*
 * Robolectric tests that drive UnityPlayerActivity through the game glue and the stub SDKs. They
 * check which views land on the content frame, which activity starts next, and what is logged or
 * toasted. start() builds the activity, optionally grants permissions, and replays the permission
 * result for code 100, which most tests need before any ad call.
 */
package cool.uuu;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import talravo.smsPack.*;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	static final String LAND = LandSplashActivity.class.getName();

	/**
	 * grant puts both permissions on the shadow application before the empty result for request
	 * code 100 is replayed.
	 */
	static UnityPlayerActivity start(boolean grant) {
		UnityPlayerActivity a = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		if (grant) shadowOf(a.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
		a.onRequestPermissionsResult(100, new String[0], new int[0]);
		return a;
	}

	static ViewGroup screen(Activity a) {
		return a.findViewById(android.R.id.content);
	}

	/**
	 * Each call consumes one queued intent. It gives null when no activity was started or the
	 * intent has no component.
	 */
	static String next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
	}

	@Test
	public void startShowsPlayerAndAsksPermissions() {
		UnityPlayerActivity a = start(false);
		// Child 0 of the content frame is the player view, and later tests count the views added
		// above it.
		assertSame(a.mUnityPlayer, screen(a).getChildAt(0));
		assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
		assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void splashFollowsPermissionsGrantedOrNotUnlessWhitePack() {
		assertEquals(LAND, next(start(true)));
		assertEquals(LAND, next(start(false)));
		// The static flag is reset straight after start so that it cannot leak into other tests.
		SDKHelper.WHITEPACK = true;
		UnityPlayerActivity a = start(true);
		SDKHelper.WHITEPACK = false;
		assertNull(next(a));
	}

	@Test
	public void onlyAdFlagsShowAnInterstitial() {
		UnityPlayerActivity a = start(true);
		// Flag 7 adds nothing, leaving only the player. Flags 1000, 1001 and 1002 each add one
		// interstitial, giving 1 + 3 = 4 children.
		a.ShowChaPing(7);
		assertEquals(1, screen(a).getChildCount());
		for (int flag = 1000; flag <= 1002; flag++) a.ShowChaPing(flag);
		assertEquals(4, screen(a).getChildCount());
	}

	@Test
	public void watchedVideoRewardsTheGame() {
		start(true).ShowVideoAD(3);
		// The reward shows up as a logged Unity message because the stub video runs its reward
		// callback at once.
		assertEquals("Android_Unity_Ads.VideoHandleAds(3)", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void bannerShowsOverGameAndHides() {
		UnityPlayerActivity a = start(true);
		a.ShowBanner(0);
		a.ShowBanner(1);
		// Children 1 and 2 are the bottom and top banners in call order. Visibility calls act only
		// on the newest banner: 1 hides it and 0 shows it.
		View top = screen(a).getChildAt(2);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) screen(a).getChildAt(1).getLayoutParams()).gravity);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
		a.SetVisableBanner(1);
		assertEquals(View.GONE, top.getVisibility());
		a.SetVisableBanner(0);
		assertEquals(View.VISIBLE, top.getVisibility());
	}

	@Test
	public void outGameShowsInterstitialAndFinishes() {
		UnityPlayerActivity a = start(true);
		a.OutGame(0);
		// The interstitial makes 2 children, and the stub exit callback finishes the activity.
		assertEquals(2, screen(a).getChildCount());
		assertTrue(a.isFinishing());
	}

	@Test
	public void backFromHomeKeyShowsSplashAgain() {
		ActivityController<UnityPlayerActivity> c = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		// A recentapps close alone changes nothing. After the homekey close, the next resume
		// starts the landscape splash exactly once, so a second next() finds none.
		for (String reason : new String[]{"recentapps", "homekey"}) {
			c.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
			ShadowLooper.idleMainLooper();
			c.pause().resume();
		}
		assertEquals(LAND, next(c.get()));
		assertNull(next(c.get()));
	}

	@Test
	public void splashShowsAdThenFinishes() {
		UnityPlayerActivity a = start(true);
		// With res[0][0] set to portrait, spSplash starts the plain SplashActivity. The value is
		// then restored to landscape.
		SDKHelper.res[0][0] = SDKHelper.portrait;
		SDKHelper.spSplash();
		SDKHelper.res[0][0] = SDKHelper.landscape;
		assertEquals(SplashActivity.class.getName(), next(a));
		for (Class<? extends SplashActivity> c : new Class[]{LandSplashActivity.class, SplashActivity.class}) {
			SplashActivity s = Robolectric.buildActivity(c).setup().get();
			// Only the landscape layout has ad_container as its first child. Both layouts show one
			// splash ad and finish once the delayed end runs.
			assertEquals(c == LandSplashActivity.class, screen(s).getChildAt(0).getId() == R.id.ad_container);
			assertEquals(1, ((ViewGroup) s.findViewById(R.id.ad_container)).getChildCount());
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
			assertTrue(s.isFinishing());
		}
	}

	@Test
	public void failedTtSplashShowsInterstitialOverGame() {
		UnityPlayerActivity a = start(true);
		// The TT splash fails during creation and finishes, and its fallback puts an interstitial
		// over the game, giving 2 children.
		assertTrue(Robolectric.buildActivity(TTSplashActivity.class).setup().get().isFinishing());
		assertEquals(2, screen(a).getChildCount());
	}

	@Test
	public void nativeAdsShowOverGameAndSelfDrawnCloses() {
		UnityPlayerActivity a = start(true);
		SDKHelper.SDK_native(0, "n0");
		// Closing type 0 leaves only the player. Type 1 alone adds nothing. spNative and then type
		// 2 each add a view, for 3 children.
		assertEquals("Ad n0", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
		a.findViewById(R.id.action_close).performClick();
		SDKHelper.SDK_native(1, "n1");
		assertEquals(1, screen(a).getChildCount());
		SDKHelper.spNative();
		SDKHelper.SDK_native(2, "n2");
		assertEquals(3, screen(a).getChildCount());
	}

	@Test
	public void paymentAnswersUnpaid() {
		start(true);
		// With SIM_ID 1 the billing stub's failure reaches the user as this toast.
		SDKHelper.SIM_ID = 1;
		SDKHelper.setSMS();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}
}
