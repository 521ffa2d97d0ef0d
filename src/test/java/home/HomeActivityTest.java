/*
 * Checks that the package's launch intent names HomeActivity, then starts Home from that intent
 * and clicks each tile in turn, reading the intent Robolectric recorded for it. Each table row
 * gives the tile id, the expected target class and the expected type extra.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.telleza.ranegroup.OemWithModelActivity;
import com.telleza.ranegroup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import about.AboutActivity;
import login.NewActivity;
import product.PriceList;
import product.TypeListActivity;
import wsd.SalesTeamRegister;
import wsd.WSDActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launcherOpensHomeWhoseTilesOpenEachSection() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();

		// The third column is null for tiles that set no type extra, and getStringExtra also
		// returns null then, so assertEquals still matches.
		Object[][] tiles = {
				{R.id.about, AboutActivity.class, null},
				{R.id.oemlist, TypeListActivity.class, "OEM"},
				{R.id.typelist, TypeListActivity.class, "Vehicle Type"},
				{R.id.oemmodel, OemWithModelActivity.class, null},
				{R.id.pricelist, PriceList.class, null},
				{R.id.wsd, WSDActivity.class, null},
				{R.id.login, NewActivity.class, null},
				{R.id.salesregister, SalesTeamRegister.class, null}};
		for (Object[] tile : tiles) {
			home.findViewById((Integer) tile[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop pass reads only
			// the intent from its own click.
			Intent opened = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
			assertEquals(tile[2], opened.getStringExtra("type"));
		}
	}
}
