/*
 * Launches the activity that the manifest declares as launcher for cool.uuu, replays its last
 * permission request as granted, and prints the first view on screen and the next activity
 * started.
 */
package cool.uuu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android would. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("cool.uuu");
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		// asSubclass fails at once if the resolved launcher class is not an Activity.
		Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
		shadowOf(a.getApplication()).grantPermissions(asked);
		// new int[asked.length] is all zeros, which equals PERMISSION_GRANTED and matches the
		// grant just made.
		a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
		System.out.println("On screen: " + ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
		// This throws when no activity was started, so the test also fails if nothing follows the
		// grant.
		System.out.println("Next activity: " + shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
