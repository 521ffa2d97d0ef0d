/*
 * Drives the WSD screens under Robolectric against a live database and checks what they show and
 * which screens they open. Background tasks run inline through the executor set before each test,
 * except where a test swaps in a queue to hold a load back between its background part and its
 * result. select, next and assertInStep come from home.Screens. The local helpers read list rows
 * from the adapter, the latest alert message, a private connection field and visible text. The
 * wsd.port property is cleared after every test because one test sets it to a failing port.
 */
package wsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static home.Screens.assertInStep;
import static home.Screens.next;
import static home.Screens.select;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.telleza.ranegroup.R;

import home.HomeActivity;
import login.NewActivity;
import mechanic.RegisterMechanic;
import retailer.RegisterRetailer;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The sales team tests need the WSD database on MariaDB, as .ci/test starts and loads it. */
@RunWith(RobolectricTestRunner.class)
public class WsdTest {

	private static final String CONNECTION_ALERT =
			"Not able to connect please check your network connection and try again.";

	@Before
	public void setUp() {
		// Runs every AsyncTask's background work on the calling thread inside execute. Results
		// still come back through the main looper, which is why some tests idle it before reading.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		// System properties live for the whole JVM, so without this a test run after the
		// server-down test would still get the failing port 1.
		System.clearProperty("wsd.port");
	}

	@Test
	public void menuTilesOpenTheirScreens() {
		WSDActivity menu = Robolectric.buildActivity(WSDActivity.class).setup().get();
		// tiles and screens are parallel arrays: a click on tiles[i] must start screens[i], e.g.
		// R.id.regist must start RegisterRetailerOrMechanicActivity.
		int[] tiles = {R.id.sales, R.id.depot_location, R.id.regist, R.id.finddeler};
		Class<?>[] screens = {SalesTeamActivity.class, DepotActivity.class,
				RegisterRetailerOrMechanicActivity.class, FindRetailer.class};
		for (int i = 0; i < tiles.length; i++) {
			menu.findViewById(tiles[i]).performClick();
			next(menu, screens[i].asSubclass(Activity.class));
		}

		// What's New and Offers pass through WSDLoginActivity first, so two screens are expected:
		// the login screen from the tile, then the target from the login screen.
		menu.findViewById(R.id.wnewlay).performClick();
		next(next(menu, WSDLoginActivity.class), WhatNewActivity.class);
		menu.findViewById(R.id.offersscheme).performClick();
		Activity offers = next(next(menu, WSDLoginActivity.class), SchemesOffers.class);
		assertTrue(shows(offers, "Schemes and Offers"));
	}

	@Test
	public void salesTeamLookupListsThePeopleThatMatchTheValue() {
		SalesTeamActivity sales = Robolectric.buildActivity(SalesTeamActivity.class).setup().get();
		// Choosing a search type relabels the prompt and loads that type's values from the
		// database, so the expected cities follow the loaded WSD data, with All first.
		select(sales, R.id.searchtypespinner, "City");
		assertEquals("Select City", ((TextView) sales.findViewById(R.id.selecttypetxt)).getText().toString());
		Spinner values = sales.findViewById(R.id.searchspinner);
		List<Object> cities = new ArrayList<Object>();
		for (int i = 0; i < values.getCount(); i++) {
			cities.add(values.getItemAtPosition(i));
		}
		assertEquals(Arrays.asList("All", "Chennai", "Coimbatore", "Pune", "New Delhi"), cities);

		select(sales, R.id.searchspinner, "Pune");
		assertEquals(Arrays.asList("Rahul Deshmukh", "Sneha Patil"), names(sales));
		select(sales, R.id.searchspinner, "All");
		// All lists everyone, which is 6 people in the loaded data, against 2 for Pune.
		assertEquals(6, names(sales).size());
	}

	@Test
	public void theShownListAndValuesStayInStepWhileASecondChoiceLoads() {
		SalesTeamActivity sales = Robolectric.buildActivity(SalesTeamActivity.class).setup().get();
		select(sales, R.id.searchtypespinner, "City");
		select(sales, R.id.searchspinner, "Pune");
		List<Runnable> loading = new ArrayList<Runnable>();
		// From here on each load is queued instead of run, so the test decides when its background
		// part runs.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		ListView list = sales.findViewById(R.id.listView);
		select(sales, R.id.searchspinner, "Chennai");
		// Runs only the background half of the Chennai load. The ListView must still agree with
		// its adapter before the main looper delivers the result.
		loading.remove(0).run();
		assertInStep(list);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Arun Kumar", "Priya Raman"), names(sales));

		Spinner values = sales.findViewById(R.id.searchspinner);
		// Changing the search type queues a load for the State values. assertInStep before and
		// after its background part checks that the spinner never shows a half-updated list.
		select(sales, R.id.searchtypespinner, "State");
		assertInStep(values);
		loading.remove(0).run();
		assertInStep(values);
	}

	@Test
	public void salesTeamLookupAlertsWhenNothingMatchesOrTheServerIsDown() throws Exception {
		SalesTeamActivity sales = Robolectric.buildActivity(SalesTeamActivity.class).setup().get();
		// Runs the screen's task directly with a parameterized query and a city absent from the
		// data, so no rows come back. The alert and the connection are checked only after the main
		// looper delivers the result.
		sales.new GetAddressDetailas().execute("select * from wsdsalesteam where city = ?", "Nowhere");
		ShadowLooper.idleMainLooper();
		assertEquals("No Data Found !", alert());
		// The connection must be closed even when the query found nothing.
		assertTrue(connectionClosed(sales));

		// Port 1 makes the next connection fail, so choosing State shows the network alert instead
		// of a list.
		System.setProperty("wsd.port", "1");
		select(sales, R.id.searchtypespinner, "State");
		assertEquals(CONNECTION_ALERT, alert());
	}

	@Test
	public void mapButtonShowsThatPersonOnTheMap() {
		SalesTeamActivity sales = Robolectric.buildActivity(SalesTeamActivity.class).setup().get();
		select(sales, R.id.searchtypespinner, "Name");
		select(sales, R.id.searchspinner, "Suresh Babu");
		ListView list = sales.findViewById(R.id.listView);
		// Gets row 0's view from the adapter rather than from the ListView's children, then clicks
		// its map button.
		list.getAdapter().getView(0, null, list).findViewById(R.id.map).performClick();

		SalesMapsActivity maps = next(sales, SalesMapsActivity.class);
		assertEquals("11.0168", maps.getIntent().getStringExtra("Latitude"));
		// The stub map fragment posts onMapReady to the main looper, so the markers and camera are
		// set only after this idle.
		ShadowLooper.idleMainLooper();
		GoogleMap map = ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(1, map.getMarkers().size());
		assertEquals("Suresh Babu", map.getMarkers().get(0).getTitle());
		// The intent carries coordinates as text, "11.0168" here, so the map's doubles are
		// compared within 1e-9.
		assertEquals(76.9558, map.getMarkers().get(0).getPosition().longitude, 1e-9);
		assertEquals(11.0168, map.getCamera().target.latitude, 1e-9);
		assertEquals(76.9558, map.getCamera().target.longitude, 1e-9);
	}

	@Test
	public void depotLabelFollowsTheSearchType() {
		DepotActivity depot = Robolectric.buildActivity(DepotActivity.class).setup().get();
		select(depot, R.id.searchtypespinner, "Pincode");
		assertEquals("Select Pincode", ((TextView) depot.findViewById(R.id.selecttypetxt)).getText().toString());
	}

	@Test
	public void registrationOpensTheMechanicAndRetailerForms() {
		Activity register = Robolectric.buildActivity(RegisterRetailerOrMechanicActivity.class).setup().get();
		register.findViewById(R.id.mechanic).performClick();
		next(register, RegisterMechanic.class);
		register.findViewById(R.id.retailer).performClick();
		next(register, RegisterRetailer.class);
	}

	@Test
	public void findRetailerHeaderGoesHomeOrBack() {
		FindRetailer retailer = Robolectric.buildActivity(FindRetailer.class).setup().get();
		retailer.findViewById(R.id.fontDesign1).performClick();
		Intent home = shadowOf(retailer).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// The flags must be exactly NEW_TASK | CLEAR_TASK, so the home screen replaces the back
		// stack instead of going on top of it.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
		retailer.findViewById(R.id.fontDesign2).performClick();
		assertTrue(retailer.isFinishing());
	}

	@Test
	public void eachWhatsNewEntryOpensThePressPage() {
		WhatNewActivity news = Robolectric.buildActivity(WhatNewActivity.class).setup().get();
		for (int entry : new int[]{R.id.wh1, R.id.wh2, R.id.wh3}) {
			// getNextStartedActivity consumes the intent it returns, so each pass of the loop
			// checks the intent started by its own click.
			news.findViewById(entry).performClick();
			Intent view = shadowOf(news).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://www.vendor.example/mediapress.html", view.getDataString());
		}
	}

	@Test
	public void salesTeamRegisterAndLoginShowTheirLayouts() {
		Activity register = Robolectric.buildActivity(SalesTeamRegister.class).setup().get();
		assertTrue(shows(register, "Sales Team Registration"));
		Activity login = Robolectric.buildActivity(NewActivity.class).setup().get();
		assertTrue(shows(login, "Login"));
	}



	private static List<String> names(SalesTeamActivity sales) {
		ListView list = sales.findViewById(R.id.listView);
		List<String> names = new ArrayList<String>();
		// Asks the adapter for every row view, so all rows are read, whether or not the ListView
		// has laid them out.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
			names.add(name.getText().toString());
		}
		return names;
	}

	/** Whether the screen's last connection to the WSD server is closed. */
	private static boolean connectionClosed(SalesTeamActivity sales) throws Exception {
		// getDeclaredField throws NoSuchFieldException if the class declares no field named
		// connection. setAccessible lets a private field be read.
		Field connection = SalesTeamActivity.class.getDeclaredField("connection");
		connection.setAccessible(true);
		return ((Connection) connection.get(sales)).isClosed();
	}

	private static boolean shows(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// Only the content view is searched, so a title outside it does not count.
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
		activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	private static String alert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(alert).getMessage().toString();
	}
}
