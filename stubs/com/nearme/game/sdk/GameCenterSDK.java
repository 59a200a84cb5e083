package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

/** Stand-in for the game-center and billing SDK: pays nothing. */
public class GameCenterSDK {
	public static void init(String appSecret, Context context) {}

	public static GameCenterSDK getInstance() {
		return new GameCenterSDK();
	}

	/**
	 * Always fails without charging, unlike the real SDK's payment flow.
	 */
	public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
		callback.onFailure("unpaid", 1010);
	}

	public void onExit(Activity activity, Runnable exitGame) {
		exitGame.run();
	}
}
