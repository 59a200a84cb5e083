package com.oppo.mobad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the ad network: placeholder ads; a video is watched, a splash ends in 3 s. */
public class AdNetwork {

	public static void init(Context context, String appId) {}

	public static View ad(Context context, String word) {
		TextView v = new TextView(context);
		v.setText(word);
		v.setBackgroundColor(0xFF005AAA);
		return v;
	}

	public static void showInterstitial(Activity activity, String placement) {
		View v = ad(activity, "Interstitial " + placement);
		v.setOnClickListener(x -> ((ViewGroup) x.getParent()).removeView(x));
		activity.addContentView(v, new ViewGroup.LayoutParams(-1, -1));
	}

	/**
	 * Runs the reward at once; no video is shown.
	 */
	public static void showVideo(String placement, Runnable onReward) {
		onReward.run();
	}

	public static void showSplash(ViewGroup container, String placement, Runnable onEnd) {
		container.addView(ad(container.getContext(), "Splash " + placement));
		container.postDelayed(onEnd, 3000);
	}

	public static class NativeAd {
		public final String title, desc = "Native ad";
		public final ColorDrawable icon = new ColorDrawable(0xFFFFCC00), logo = new ColorDrawable(0xFF888888);

		public NativeAd(String placement) {
			title = "Ad " + placement;
		}

		public void click(View view) {
			Log.i("AdNetwork", "click " + title);
		}
	}
}
