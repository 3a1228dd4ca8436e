/*
 * Wraps a GestureDetector that reports back to this object. The owning Activity must pass every
 * touch event to onTouchEvent. Flings that pass the distance and speed limits, and double taps,
 * are passed on to the SimpleGestureListener given at construction.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {
	// Turns touches into swipes (1 up, 2 down, 3 left, 4 right) and double taps for its listener.

	public final static int SWIPE_UP = 1;
	public final static int SWIPE_DOWN = 2;
	public final static int SWIPE_LEFT = 3;
	public final static int SWIPE_RIGHT = 4;

	// A swipe covers at least this many pixels along its main axis, at this many pixels a second.
	private final static int SWIPE_MIN_DISTANCE = 100;
	private final static int SWIPE_MIN_VELOCITY = 100;

	private GestureDetector detector;
	private SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener sgl)
	{
		// Passing this makes the detector call back into onFling and onDoubleTap below.
		this.detector = new GestureDetector(context, this);
		this.listener = sgl;
	}

	public void onTouchEvent(MotionEvent event)
	{
		// This is the only way events reach the detector. If the activity never forwards its
		// touches, no swipe or double tap is reported.
		this.detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// The start event can be null when the detector never saw the matching down event.
		if (e1 == null)
			return false;
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		// Equal horizontal and vertical travel counts as horizontal. For dx -150, dy 40 and
		// velocityX -800, the result is SWIPE_LEFT.
		if (Math.abs(dx) >= Math.abs(dy))
		{
			if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY)
				return false;
			this.listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
		}
		else
		{
			// Only the travel and speed on the dominant axis are checked, so a slow sideways drift
			// does not block an upward swipe.
			if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_MIN_VELOCITY)
				return false;
			this.listener.onSwipe(dy < 0 ? SWIPE_UP : SWIPE_DOWN);
		}
		// Returning true marks the fling as handled. A fling rejected above returns false.
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e)
	{
		this.listener.onDoubleTap();
		return true;
	}

	static interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
