/*
 * Drives AboutActivity under Robolectric. Next and previous must move the pager and the
 * indicator's filled circle together. Tapping each thumbnail must show its drawable in the
 * enlarged view until that view itself is tapped. The indicator is checked by drawing it onto a
 * shadow canvas and finding the one circle whose paint differs.
 */
package about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.telleza.ranegroup.R;

import inticator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	/**
	 * Each test instance builds a fresh activity through create, start and resume, so the tests
	 * share no state.
	 */
	private final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

	@Test
	public void nextAndPreviousMoveThePageAndTheIndicator() {
		ViewPager pager = about.findViewById(R.id.viewpager);
		CirclePageIndicator indicator = about.findViewById(R.id.indicator);
		assertEquals(0, filledCircle(indicator));

		about.findViewById(R.id.next).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, filledCircle(indicator));
		// With two pages, a second next on the last page leaves the pager at 1.
		about.findViewById(R.id.next).performClick();
		assertEquals(1, pager.getCurrentItem());

		about.findViewById(R.id.previous).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0, filledCircle(indicator));
	}

	@Test
	public void eachImageShowsEnlargedAndATapHidesIt() {
		ImageView zoom = about.findViewById(R.id.expanded_image);
		assertEquals(View.INVISIBLE, zoom.getVisibility());

		about.findViewById(R.id.abcr).performClick();
		assertEquals(View.VISIBLE, zoom.getVisibility());
		// getCreatedFromResId tells which drawable resource the enlarged view now shows.
		assertEquals(R.drawable.aboutrblcar, shadowOf(zoom.getDrawable()).getCreatedFromResId());
		about.findViewById(R.id.abfl).performClick();
		assertEquals(R.drawable.aboutrblflow, shadowOf(zoom.getDrawable()).getCreatedFromResId());

		zoom.performClick();
		assertEquals(View.INVISIBLE, zoom.getVisibility());
	}

	/** The one circle, of one per page, that is not in the page colour. */
	private static int filledCircle(CirclePageIndicator indicator) {
		Canvas canvas = new Canvas();
		indicator.draw(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		// Exactly two circles must be drawn, one per page.
		assertEquals(2, drawn.getCirclePaintHistoryCount());
		int filled = -1;
		for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
			// Page circles must be drawn in white for this to work. Any other colour counts as
			// filled, and a second filled circle fails the assertion.
			if (drawn.getDrawnCircle(i).paint.getColor() != Color.WHITE) {
				assertEquals(-1, filled);
				filled = i;
			}
		}
		return filled;
	}
}
