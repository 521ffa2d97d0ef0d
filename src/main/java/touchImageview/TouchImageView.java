/*
 * Feeds every touch to a ScaleGestureDetector, whose listener scales the image matrix around the
 * pinch focus and keeps the total scale between 1 and MAX_SCALE. onTouchEvent tracks whether the
 * current gesture has had two pointers. If it has, the event is kept from the base ImageView, so
 * no click or long press fires.
 */
package touchImageview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that a pinch zooms, between its fitted size and four times that. A plain tap still
 * reaches the click listener; a pinch does not.
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();

	private final ScaleGestureDetector scaleDetector;

	private float scale = 1f;

	private boolean pinching;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {

					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// The first pinch switches to MATRIX scale type. From then on the fitted
						// layout no longer applies, and the matrix alone places the image.
						if (getScaleType() != ScaleType.MATRIX) {
							// Start from the fitted image that is on screen now.
							matrix.set(getImageMatrix());
							setScaleType(ScaleType.MATRIX);
						}
						// The running total is clamped first, and then only the ratio is applied.
						// At scale 3.5, a factor of 1.5 would give 5.25, which is clamped to 4, so
						// the matrix scales by 4 / 3.5.
						float next = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
						matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
						scale = next;
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// pinching is reset only when the first finger goes down, so once a second finger joins,
		// the rest of that gesture up to the last lift stays consumed.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			pinching = false;
		} else if (event.getPointerCount() > 1) {
			pinching = true;
		}
		if (pinching) {
			cancelLongPress();
			setPressed(false);
			return true;
		}
		return super.onTouchEvent(event);
	}
}
