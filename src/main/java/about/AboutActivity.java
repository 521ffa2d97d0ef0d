/*
 * An about screen built around a swipeable image pager with a dot indicator and previous/next
 * buttons. It also has two thumbnails that open one shared enlarged image, which hides again when
 * tapped, and header texts that go home or back. All wiring happens in onCreate. The pager and the
 * zoom view are fields because the click listeners read them after onCreate returns.
 */
package about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telleza.ranegroup.R;

import home.HomeActivity;
import home.HomePageAdapter;

import inticator.CirclePageIndicator;

public class AboutActivity extends Activity {
	ViewPager imagePageViewer;
	CirclePageIndicator ulpageindicator;
	private Button nextbtn, prebtn;
	private ImageView rblcrimg, rblflimg, zoom;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		imagePageViewer = (ViewPager) findViewById(R.id.viewpager);
		HomePageAdapter adapter = new HomePageAdapter(this);
		imagePageViewer.setAdapter(adapter);
		imagePageViewer.setCurrentItem(0);
		ulpageindicator = (CirclePageIndicator) findViewById(R.id.indicator);
		ulpageindicator.setViewPager(imagePageViewer);
		ulpageindicator.setPageColor(Color.WHITE);
		nextbtn = (Button) findViewById(R.id.next);
		prebtn = (Button) findViewById(R.id.previous);
		rblcrimg = (ImageView)findViewById(R.id.abcr);
		rblflimg = (ImageView)findViewById(R.id.abfl);
		zoom = (ImageView)findViewById(R.id.expanded_image);
		nextbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ViewPager clamps the index into range, so tapping next on the last page leaves
				// the pager where it is.
				imagePageViewer
				.setCurrentItem(imagePageViewer.getCurrentItem() + 1);

			}
		});

		prebtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On page 0 this asks for -1, which ViewPager clamps to 0, so nothing moves.
				imagePageViewer
				.setCurrentItem(imagePageViewer.getCurrentItem() - 1);

			}
		});
		rblcrimg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both thumbnails share this one view, so the image set last replaces the earlier
				// one.
				zoom.setVisibility(View.VISIBLE);
				zoom.setImageResource(R.drawable.aboutrblcar);
			}
		});
		rblflimg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				zoom.setVisibility(View.VISIBLE);
				zoom.setImageResource(R.drawable.aboutrblflow);
			}
		});
		zoom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// INVISIBLE keeps the view's layout space and its last image until a thumbnail is
				// tapped again.
				zoom.setVisibility(View.INVISIBLE);	
			}
		});
		TextView home1 = (TextView) findViewById(R.id.fontDesign1);
		TextView back = (TextView) findViewById(R.id.fontDesign2);
		home1.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) {
			
				Intent ho = new Intent(AboutActivity.this,HomeActivity.class);
				// NEW_TASK with CLEAR_TASK empties the task, so Home becomes the only activity and
				// back from Home cannot return here.
				ho.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(ho);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) {
				
				// The header text behaves like the system back key.
				onBackPressed();
			}
		});
			}

/**
 * Only delegates to the default, which finishes this activity.
 */
@Override
public void onBackPressed() {
	super.onBackPressed();
}
}
