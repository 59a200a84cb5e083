/*
 * Builds a self-drawn native ad from the layout and view ids in res[4], fills it from an
 * AdNetwork.NativeAd, and adds it centred over the activity content through OppoSdk.show.
 */
package talravo.smsPack;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oppo.mobad.AdNetwork;

public class Native {

	public static void Init(Activity act, int[][] res, String data) {
		int[] r = res[4];
		AdNetwork.NativeAd ad = new AdNetwork.NativeAd(data);
		// r[0] is the layout, r[3] to r[6] are the icon, logo, title and description views, r[7]
		// is the click area and r[1] is the close button.
		View v = act.getLayoutInflater().inflate(r[0], null);
		((ImageView) v.findViewById(r[3])).setImageDrawable(ad.icon);
		((ImageView) v.findViewById(r[4])).setImageDrawable(ad.logo);
		((TextView) v.findViewById(r[5])).setText(ad.title);
		((TextView) v.findViewById(r[6])).setText(ad.desc);
		v.findViewById(r[7]).setOnClickListener(ad::click);
		// Closing detaches the whole inflated view from the parent that addContentView gave it.
		v.findViewById(r[1]).setOnClickListener(x -> ((ViewGroup) v.getParent()).removeView(v));
		OppoSdk.show(act, v, Gravity.CENTER);
	}
}
