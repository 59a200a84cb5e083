package com.finder.ij.h.splash;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/** Stand-in for the TT splash SDK: no ad, so its splash fails. */
public abstract class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gotoActivity(true);
	}

	protected abstract Drawable getLogoDrawable();

	protected abstract boolean showLogo();

	protected abstract int getBackgroundColor();

	protected abstract Drawable getSplashDrawable();

	protected abstract void gotoActivity(boolean failed);
}
