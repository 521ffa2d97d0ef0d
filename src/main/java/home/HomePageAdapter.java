/*
 * Gives a ViewPager two pages, each a new ImageView showing one drawable from a fixed array. The
 * page count is the array's length.
 */
package home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telleza.ranegroup.R;

/**
 * Pages of the About pager: one image each.
 */
public class HomePageAdapter extends PagerAdapter {

	private final int[] pages = {R.drawable.aboutrblcar, R.drawable.aboutrblflow};

	private final Context context;

	public HomePageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so an identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(context);
		page.setImageResource(pages[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view that instantiateItem added, so the container does not keep pages that
		// are off screen.
		container.removeView((View) object);
	}
}
