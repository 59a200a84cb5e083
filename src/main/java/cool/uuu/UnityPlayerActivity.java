/*
 * Hosts the Unity player as the whole content view, forwards lifecycle, memory, focus,
 * configuration and input events to it, and exposes public methods that route ad requests to
 * FileDown; other code can reach these through the static uact. onCreate must run first, because
 * it sets uact, builds mUnityPlayer and calls SDKHelper.init, and every later forwarder relies on
 * these. The permission callback chooses between FileDown.initSDK and FileDown.PreSDK_Fuil.
 * onResume and onPause keep the home-key receiver registered only while the activity is in the
 * foreground.
 */
package cool.uuu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.savegame.SavesRestoring;
import com.unity3d.player.UnityPlayer;

import talravo.smsPack.FileDown;
import talravo.smsPack.SDKHelper;

public class UnityPlayerActivity extends Activity {

	protected UnityPlayer mUnityPlayer;
	/**
	 * Set in onCreate and never cleared here, so it points at the most recently created instance.
	 */
	public static UnityPlayerActivity uact;

	// Setup activity layout
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SavesRestoring.DoSmth(this);
		uact = this;
		// Window features must be requested before setContentView, which would otherwise throw, so
		// this runs before the player is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// Runs last so SDKHelper stores an activity whose Unity view already exists; SDKHelper
		// reads that activity in all its later ad and pay calls.
		SDKHelper.init(this);
	}

	public void ShowChaPing(int flag) {
		if (SDKHelper.WHITEPACK) {
			return;
		}
		// The ternary calls setMoreAD left to right and stops at the first match: a flag equal to
		// the result of setMoreAD(1000, 0) gives 0 and skips the other two calls, while no match
		// after all three calls gives -1.
		final int r = (flag == FileDown.setMoreAD(1000, 0)) ? 0 :
				(flag == FileDown.setMoreAD(1001, 1)) ? 1 :
						(flag == FileDown.setMoreAD(1002, 2)) ? 2 : -1;
		if (r > -1) {
			FileDown.showInters();
		}

	}

	public void ShowVideoAD(int id) {
		FileDown.showVidio(id);
	}

	public void ShowBanner(int pos) {
		FileDown.showBanner(pos);
	}

	public void VisableBanner(boolean b) {
		FileDown.visableBanner(b);
	}

	/**
	 * 0 shows the banner, 1 hides it, and any other value does nothing.
	 */
	public void SetVisableBanner(int b) {
		if (b == 0)
			VisableBanner(true);
		else if (b == 1) {
			VisableBanner(false);
		}
	}

	public void OutGame(int a) {
		// 1000 is passed as the flag, so the interstitial shows only if 1000 equals one of the
		// setMoreAD results checked in ShowChaPing.
		ShowChaPing(1000);
		SDKHelper.onExit();
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		switch (requestCode) {
			// Case 100 falls through into default, which only breaks, so nothing else runs
			// afterwards.
			case 100:
				if (hasNecessaryPMSGranted()) {
					FileDown.initSDK();
				} else {
					FileDown.PreSDK_Fuil();
				}
			default:
				break;
		}
	}

	//必要权限是否已授予
	private boolean hasNecessaryPMSGranted() {
		// Both permissions must be granted; if either is missing, the callback goes to PreSDK_Fuil
		// instead of initSDK.
		return ActivityCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replace the stored intent with the newest one
		setIntent(intent);
	}

	// Quit Unity
	@Override
	protected void onDestroy() {
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		// Paired with the register call in onResume, so the receiver is held only between resume
		// and pause.
		FileDown.unregisterHomeKeyReceiver(this);
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		FileDown.registerHomeKeyReceiver(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	// Low Memory Unity
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	// Trim Memory Unity
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Lower trim levels are ignored, and only the critical running level reaches Unity.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Force injection of multiple-type key events into UnityPlayer.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Multiple-action key events skip normal dispatch and go straight to Unity; all other
		// events take the usual path and end in onKeyDown or onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
}
