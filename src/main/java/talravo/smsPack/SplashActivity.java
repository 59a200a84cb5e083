/*
 * Shows a splash ad inside ad_container of the layout from layout(), which subclasses override,
 * and finishes when AdNetwork reports that the splash has ended.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;

import com.oppo.mobad.AdNetwork;

import cool.uuu.R;

public class SplashActivity extends Activity {

	protected int layout() {
		return SDKHelper.res[3][0];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		AdNetwork.showSplash(findViewById(R.id.ad_container), SDKHelper.SP_Splash_ID, this::finish);
	}
}
