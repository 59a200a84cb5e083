/*
 * Static bridge that forwards ad requests to SDKHelper, skipping them or granting rewards directly
 * when whitePack is set. Because init stores whitePack and every show method reads it, init must
 * run before them. homeKey is set by the receiver and read and cleared by registerHomeKeyReceiver,
 * which also re-registers that receiver.
 */
package talravo.smsPack;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.ActivityCompat;

import cool.uuu.UnityPlayerActivity;

public class FileDown {
	static boolean whitePack, homeKey;

	static final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The |= keeps the flag true once a home-key close is seen, so a later close with
			// another reason does not clear it before registerHomeKeyReceiver reads it.
			homeKey |= "homekey".equals(intent.getStringExtra("reason"));
		}
	};

	/**
	 * Stores the white-pack flag, then asks for phone-state and storage permissions under request
	 * code 100, the code the permission result is expected to carry.
	 */
	public static void init(Activity act, String getId, String spName, int[][] res, boolean white, boolean b) {
		whitePack = white;
		ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
	}

	public static void initSDK() {
		if (!whitePack) {
			SDKHelper.SDK_init(SDKHelper.SP_APP_ID, SDKHelper.Oppo_appSecret);
			SDKHelper.spSplash();
		}
	}

	public static void PreSDK_Fuil() {
		initSDK();
	}

	public static int setMoreAD(int flag, int slot) {
		return flag;
	}

	public static void showInters() {
		SDKHelper.spInters();
	}

	public static void showVidio(int id) {
		// In white-pack mode this calls the same getVidioSuccess that OppoSdk.ShipingShow runs
		// after a watched video, so the reward comes without a video.
		if (whitePack) SDKHelper.getVidioSuccess(id);
		else SDKHelper.spVidio(id);
	}

	public static void showBanner(int pos) {
		if (!whitePack) SDKHelper.spBanner(pos);
	}

	public static void visableBanner(boolean b) {
		if (!whitePack) SDKHelper.visableBanner(b);
	}

	public static void onExit() {
		SDKHelper.instance.finish();
	}

	static int getSplashFailAd(String sdk) {
		// Writing "T".equals rather than sdk.equals means a null sdk gives 0 instead of throwing.
		return "T".equals(sdk) ? 1000 : 0;
	}

	static void splash_List(int flag) {
		UnityPlayerActivity.uact.ShowChaPing(flag);
	}

	public static void registerHomeKeyReceiver(Activity act) {
		// A home-key press seen since the last registration shows the splash again, and clearing
		// the flag means one press gives one splash.
		if (homeKey && !whitePack) SDKHelper.spSplash();
		homeKey = false;
		act.registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	public static void unregisterHomeKeyReceiver(Activity act) {
		act.unregisterReceiver(homeKeyReceiver);
	}
}
