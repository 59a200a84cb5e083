/*
 * Wrapper over GameCenterSDK and AdNetwork. OppoSdkInit stores the activity that the interstitial,
 * banner and exit calls use later, so it must run first. adView and show are shared helpers: one
 * inflates a layout and puts an ad into its container, the other adds a view over the activity
 * content.
 */
package talravo.smsPack;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nearme.game.sdk.GameCenterSDK;
import com.oppo.mobad.AdNetwork;

public class OppoSdk {
	static Activity activity;
	static View banner;

	public static void OppoSdkInit(Activity act, String appId, String appSecret) {
		activity = act;
		GameCenterSDK.init(appSecret, act);
		AdNetwork.init(act, appId);
	}

	public static void ChaPingShow() {
		AdNetwork.showInterstitial(activity, SDKHelper.SP_Inter_ID);
	}

	public static void ShipingShow(int id) {
		AdNetwork.showVideo(SDKHelper.SP_Vidio_ID, () -> SDKHelper.getVidioSuccess(id));
	}

	public static void BannerInit(int pos) {
		int[] r = SDKHelper.res[6];
		banner = adView(activity, r[0], r[1], "Banner " + SDKHelper.SP_Banner_ID);
		// A pos of 0 docks the banner at the bottom and any other value docks it at the top. Each
		// call adds a new view, and banner then refers only to the newest.
		show(activity, banner, pos == 0 ? Gravity.BOTTOM : Gravity.TOP);
	}

	public static void setBannerVisable(boolean b) {
		banner.setVisibility(b ? View.VISIBLE : View.GONE);
	}

	public static void OppoEixt() {
		GameCenterSDK.getInstance().onExit(activity, activity::finish);
	}

	static View adView(Activity act, int layout, int container, String word) {
		View v = act.getLayoutInflater().inflate(layout, null);
		((ViewGroup) v.findViewById(container)).addView(AdNetwork.ad(act, word));
		return v;
	}

	static void show(Activity act, View v, int gravity) {
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the gravity places the
		// view inside the content frame.
		act.addContentView(v, new FrameLayout.LayoutParams(-1, -2, gravity));
	}
}
