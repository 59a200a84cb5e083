/*
 * Splash screen built on a library splash activity: it shows the logo, supplies no custom logo or
 * splash drawable, and uses a transparent background; when the splash ends it closes itself and,
 * if the splash failed, asks FileDown for a fallback ad.
 */
package talravo.smsPack;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class TTSplashActivity extends com.finder.ij.h.splash.SplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Drawable getLogoDrawable() {
        return null;
    }

    @Override
    protected boolean showLogo() {
        return true;
    }

    @Override
    protected int getBackgroundColor() {
        // An alpha of 00 makes the white fully transparent.
        return Color.parseColor("#00ffffff");
    }

    @Override
    protected Drawable getSplashDrawable() {
        return null;
    }

    @Override
    protected void gotoActivity(boolean failed) {
        // Finishes first in both cases, so the fallback ad is requested while this screen is
        // already closing.
        finish();
        if(failed){
            //开屏失败准备打直接插屏
            FileDown.splash_List(FileDown.getSplashFailAd("T"));
        }
    }
}
