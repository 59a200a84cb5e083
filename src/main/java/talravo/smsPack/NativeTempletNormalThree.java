/*
 * Like NativeTempletNormal, but uses layout res[5][2] and shows the ad at once instead of storing
 * it.
 */
package talravo.smsPack;

import android.app.Activity;
import android.view.Gravity;

public class NativeTempletNormalThree {

	public static void Init(Activity act, int[][] res, String data) {
		OppoSdk.show(act, OppoSdk.adView(act, res[5][2], res[5][1], "Native " + data), Gravity.CENTER);
	}
}
