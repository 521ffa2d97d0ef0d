/*
 * Walks the catalogue screens under Robolectric against the bundled data. It covers browsing by
 * OEM and by vehicle type, the OEM-and-model search down to product rows, product details, the
 * no-data alert and the price list header. Screens are chained by starting the intent each click
 * recorded through Screens.next, and list contents are read from adapters, not from drawn rows.
 */
package product;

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

import com.telleza.ranegroup.OemWithModelActivity;
import com.telleza.ranegroup.Product_More_Details;
import com.telleza.ranegroup.R;
import com.telleza.ranegroup.VehicleModel_oem_Activity;

import home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	private HomeActivity home;

	@Before
	public void setUp() {
		// Replaces the AsyncTask executor with one that runs each task at once on the calling
		// thread, so background loads finish inside the click that starts them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// setUp runs before every test, so each test starts from a new Home and a fresh executor.
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	@Test
	public void browseByOemGoesThroughTypeAndModelToProducts() {
		home.findViewById(R.id.oemlist).performClick();
		TypeListActivity oems = next(home, TypeListActivity.class);
		// OEMs come back in alphabetical order.
		assertEquals(Arrays.asList("Ashok Leyland", "Mahindra", "Tata"), items(oems, R.id.listview));

		click(oems, R.id.listview, "Tata");
		VehicleTypeListActivity types = next(oems, VehicleTypeListActivity.class);
		assertEquals(Arrays.asList("Bus", "Car", "Truck"), items(types, R.id.listview));

		click(types, R.id.listview, "Truck");
		VehicleModel_oem_Activity models = next(types, VehicleModel_oem_Activity.class);
		// Only Tata's truck models appear, because the type list passes the OEM on.
		assertEquals(Arrays.asList("LPT 1613"), items(models, R.id.listview));

		click(models, R.id.listview, "LPT 1613");
		GirdActivity products = next(models, GirdActivity.class);
		assertEquals(Arrays.asList("VLN-2201", "BPN-2202"), column(products, R.id.newpartlist));
	}

	@Test
	public void browseByVehicleTypeListsEveryOemsModels() {
		home.findViewById(R.id.typelist).performClick();
		TypeListActivity types = next(home, TypeListActivity.class);
		// The vehicle-type path lists types across all OEMs, so Tractor appears here even though
		// it is not under Tata.
		assertEquals(Arrays.asList("Bus", "Car", "Tractor", "Truck"), items(types, R.id.listview));

		click(types, R.id.listview, "Truck");
		VehicleModel_oem_Activity models = next(types, VehicleModel_oem_Activity.class);
		assertEquals(Arrays.asList("Ecomet", "LPT 1613"), items(models, R.id.listview));

		click(models, R.id.listview, "Ecomet");
		GirdActivity products = next(models, GirdActivity.class);
		// With no OEM chosen, the model screen sends the placeholder Select OEM.
		assertEquals("Select OEM", products.getIntent().getStringExtra("oemname"));
		// Products from every OEM for that model appear, in the product screen's own order, which
		// here is not alphabetical.
		assertEquals(Arrays.asList("VLN-6601", "CPN-6602"), column(products, R.id.newpartlist));
	}

	@Test
	public void oemAndModelSearchOpensProductsWithAndWithoutAType() {
		home.findViewById(R.id.oemmodel).performClick();
		OemWithModelActivity search = next(home, OemWithModelActivity.class);
		select(search, R.id.oemlistspinner, "Mahindra");
		// Choosing only the OEM lists its models in an order that is not alphabetical: Scorpio
		// comes before Arjun.
		assertEquals(Arrays.asList("Scorpio", "Arjun"), items(search, R.id.listview));

		click(search, R.id.listview, "Scorpio");
		GirdActivity products = next(search, GirdActivity.class);
		// With no type chosen, the search sends the placeholder Select Vehicle type.
		assertEquals("Select Vehicle type", products.getIntent().getStringExtra("vType"));
		assertEquals(Arrays.asList("TRN-4401", "BPN-4402"), column(products, R.id.newpartlist));

		// Adding a type narrows the list to models of that OEM and that type.
		select(search, R.id.typelistspinner, "Tractor");
		assertEquals(Arrays.asList("Arjun"), items(search, R.id.listview));
		click(search, R.id.listview, "Arjun");
		products = next(search, GirdActivity.class);
		assertEquals(Arrays.asList("BJN-5501"), column(products, R.id.newpartlist));
	}

	@Test
	public void theShownModelListStaysInStepWhileAnotherSelectionLoads() {
		home.findViewById(R.id.oemmodel).performClick();
		OemWithModelActivity search = next(home, OemWithModelActivity.class);
		select(search, R.id.oemlistspinner, "Mahindra");
		List<Runnable> loading = new ArrayList<Runnable>();
		// From here the executor only queues tasks, so the load the next selection starts is held
		// back until the test runs it.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		select(search, R.id.typelistspinner, "Tractor");
		ListView list = search.findViewById(R.id.listview);
		// The list's count must match its adapter's both before the load runs and after it runs
		// but before its result is posted. So the adapter's data may change only when the view is
		// told.
		assertInStep(list);
		loading.remove(0).run();
		assertInStep(list);
		// Idling the main looper delivers the posted result, and the list then shows the narrowed
		// models.
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Arjun"), items(search, R.id.listview));
	}

	@Test
	public void productRowsShowTheirValuesAndZoomTheirImage() {
		GirdActivity products = products("Tata", "Car", "Indica");
		assertEquals(Arrays.asList("TR-101", "BJ-102"), column(products, R.id.oldpartlist));
		assertEquals(Arrays.asList("A", "A"), column(products, R.id.gradelist));
		assertEquals(Arrays.asList("12 mm", "16 mm"), column(products, R.id.sizelist));
		assertEquals(Arrays.asList("Front", "Front"), column(products, R.id.frlist));
		assertEquals(Arrays.asList("Tie Rod End", "Ball Joint"), column(products, R.id.typelist));

		ListView list = products.findViewById(R.id.listView);
		View zoom = products.findViewById(R.id.zoomimage);
		assertEquals(View.INVISIBLE, zoom.getVisibility());
		// Builds row 1 straight from the adapter and taps its image. The screen's zoom view
		// becomes visible, and a tap on that view hides it again.
		list.getAdapter().getView(1, null, list).findViewById(R.id.product_image).performClick();
		assertEquals(View.VISIBLE, zoom.getVisibility());
		zoom.performClick();
		assertEquals(View.INVISIBLE, zoom.getVisibility());
	}

	@Test
	public void aModelWithNoPricedProductShowsDataNotFoundAndOkGoesBack() {
		// Tata Bus Starbus has no priced product in the bundled data, so the screen alerts instead
		// of listing, and OK must finish it.
		GirdActivity products = products("Tata", "Bus", "Starbus");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Data not found !", shadowOf(alert).getMessage().toString());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The finish takes effect once the main looper idles.
		ShadowLooper.idleMainLooper();
		assertTrue(products.isFinishing());
	}

	@Test
	public void aProductRowOpensItsDetails() {
		// Select OEM as oemname still finds products, and the details screen shows the row's real
		// OEM, Mahindra.
		GirdActivity products = products("Select OEM", "Car", "Scorpio");
		ListView list = products.findViewById(R.id.listView);
		// Clicks position 1, the second product, with no view.
		list.performItemClick(null, 1, 1);
		Product_More_Details details = next(products, Product_More_Details.class);
		int[] ids = {R.id.oemname, R.id.modelname, R.id.oldp, R.id.newp, R.id.type, R.id.frname, R.id.grade};
		List<String> shown = new ArrayList<String>();
		for (int id : ids) {
			shown.add(((TextView) details.findViewById(id)).getText().toString());
		}
		assertEquals(Arrays.asList("Mahindra", "Scorpio", "BP-402", "BPN-4402", "Brake Pad", "Front", "B"), shown);
		assertEquals("brake_pad", details.getIntent().getStringExtra("imagelist"));
	}

	@Test
	public void priceListShowsItsSevenCategoriesAndItsHeaderGoesHomeOrBack() {
		PriceList prices = Robolectric.buildActivity(PriceList.class).setup().get();
		Spinner categories = prices.findViewById(R.id.productspinner);
		assertEquals(7, categories.getCount());
		assertEquals("Steering & Suspension Systems", categories.getItemAtPosition(0));

		// The price list uses the shared header. fontDesign1 must start Home with exactly NEW_TASK
		// and CLEAR_TASK, and fontDesign2 must finish the screen through onBackPressed.
		prices.findViewById(R.id.fontDesign1).performClick();
		Intent home = shadowOf(prices).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
		prices.findViewById(R.id.fontDesign2).performClick();
		assertTrue(prices.isFinishing());
	}

	/**
	 * Starts the product screen directly with the three extras the browsing screens send.
	 */
	private static GirdActivity products(String oem, String type, String model) {
		Intent intent = new Intent().putExtra("oemname", oem).putExtra("vType", type).putExtra("vModel", model);
		return Robolectric.buildActivity(GirdActivity.class, intent).setup().get();
	}


	/**
	 * Reads the adapter's items, not the visible rows, so items beyond the screen are included.
	 */
	private static List<String> items(Activity activity, int listId) {
		ListView list = activity.findViewById(listId);
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add((String) list.getAdapter().getItem(i));
		}
		return items;
	}

	private static void click(Activity activity, int listId, String item) {
		ListView list = activity.findViewById(listId);
		// The item must be in the list, because indexOf returns -1 otherwise.
		int position = items(activity, listId).indexOf(item);
		list.performItemClick(null, position, position);
	}


	/** The text of one view in each product row. */
	private static List<String> column(GirdActivity products, int id) {
		ListView list = products.findViewById(R.id.listView);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh with a null convertView, so its text comes from getView's
			// binding alone.
			texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
		}
		return texts;
	}
}
