/*
 * Shows ten equal tiles in a row and, while a finger moves, sets the first tile's x to the touch's
 * raw screen x.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.wangwangsocial.R;

/**
 * 横向滚动的控件
 */
public class HorizontalScroll extends LinearLayout {

	int width;
	int height;
	float x;

	public HorizontalScroll(Context context) {
		super(context);
	}

	/**
	 * Only this constructor builds the tiles; the one-argument form leaves the layout empty.
	 */
	public HorizontalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();

		setOrientation(HORIZONTAL);
		// Ten tiles at a fifth of the display width each make the row twice the display width.
		for (int i = 0; i < 10; i++) {
			LayoutParams params = new LayoutParams(width / 5,
					ViewGroup.LayoutParams.MATCH_PARENT);
			ImageView v = new ImageView(context);
			v.setBackgroundResource(R.drawable.font_bg);
			addView(v, params);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			break;
		case MotionEvent.ACTION_MOVE:

			float t = event.getRawX();

			if (getChildCount() > 0) getChildAt(0).setX(t);
			break;
		}
		// Consuming every action, down included, keeps move events coming to this view.
		return true;
	}
}
