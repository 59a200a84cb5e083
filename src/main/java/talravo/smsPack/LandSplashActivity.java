/*
 * Splash identical to SplashActivity except that its layout comes from res[3][2].
 */
package talravo.smsPack;

public class LandSplashActivity extends SplashActivity {

	@Override
	protected int layout() {
		return SDKHelper.res[3][2];
	}
}
