/*
 * Init builds the template ad from res[5] and keeps it, and nativeShow later adds that stored view
 * over SDKHelper.instance, so Init must come first.
 */
package talravo.smsPack;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

public class NativeTempletNormal {
	static View ad;

	public static void Init(Activity act, int[][] res, String data) {
		ad = OppoSdk.adView(act, res[5][0], res[5][1], "Native " + data);
	}

	public static void nativeShow() {
		OppoSdk.show(SDKHelper.instance, ad, Gravity.CENTER);
	}
}
