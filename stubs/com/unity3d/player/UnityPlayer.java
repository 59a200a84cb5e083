package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

/** Stand-in for the Unity engine: a placeholder view; messages go to the log. */
public class UnityPlayer extends View {

	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(0xFF000000);
	}

	/**
	 * Unity invokes that GameObject method; this stub only logs it.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}

	public void quit() {}

	public void pause() {}

	public void resume() {}

	public void lowMemory() {}

	public void configurationChanged(Configuration newConfig) {}

	public void windowFocusChanged(boolean hasFocus) {}

	public boolean injectEvent(InputEvent event) {
		return true;
	}
}
