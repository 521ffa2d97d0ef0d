/*
 * Listens to a ViewPager and redraws a centred row of circles, keeping the selected page in
 * currentPage. setViewPager must be called first, because onDraw draws nothing until a pager with
 * an adapter is set.
 */
package inticator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of a ViewPager's adapter; the current page's circle is filled in the fill
 * colour, the others in the page colour.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private ViewPager viewPager;

	private int currentPage;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		pagePaint.setColor(Color.LTGRAY);
		fillPaint.setColor(0xFFFF9800);
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Registers as a listener and copies the current item, so the first draw fills the right
		// circle.
		viewPager.addOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
	}

	public void setPageColor(int color) {
		pagePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		// The radius is a quarter of the height, and centres are three radii apart, leaving one
		// radius of space between circles. For example, height 40, width 200 and two pages give
		// radius 10, gap 30 and left (200 - 30) / 2 = 85, so the circles sit at x 85 and 115.
		float radius = getHeight() / 4f;
		float gap = radius * 3;
		float left = (getWidth() - gap * (count - 1)) / 2;
		for (int page = 0; page < count; page++) {
			canvas.drawCircle(left + page * gap, getHeight() / 2f, radius,
					page == currentPage ? fillPaint : pagePaint);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	/**
	 * Only a completed selection moves the fill, because scrolling does not redraw.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
