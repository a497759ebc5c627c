/*
 * Shows toasts through one reused text Toast and one separately tracked image Toast, both built on
 * the application context from Cpublic. The showCToast overloads fill in default gravity,
 * background and text color from Cpublic and all end in the four-argument form that styles and
 * shows the text toast. Each text toast first cancels the current image toast, and the image
 * builders replace imageToast, so the next text toast can dismiss them.
 */
package com.base.utils;

import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mironor.chao.Cpublic;

/**
 * Toast 管理
 */
public class ToastUtils {
	/**
	 * toast is created once and afterwards only restyled, so gravity and background from one call
	 * persist until a later call changes them.
	 */
	private static Toast toast, imageToast;

	/**
	 * Skips all styling; msg must be non-null because its toString() is displayed.
	 */
	public static void showDefaultsToast(Object msg) {
		if (imageToast != null) {
			imageToast.cancel();
		}
		if (toast == null) {
			toast = Toast.makeText(Cpublic.getAppContext(), "",
					Toast.LENGTH_LONG);
		}
		toast.setText(msg.toString());
		toast.show();
	}

	/**
	 * A plain int argument binds to this resource-id overload, so a number meant as the message
	 * must be passed boxed or as text.
	 */
	public static void showCToast(@StringRes int resId) {
		showCToast(Cpublic.getAppContext().getString(resId));
	}

	public static void showCToast(Object msg) {
		showCToast(Cpublic.getToastGravity(), msg);
	}

	public static void showCToast(int gravity, Object msg) {
		showCToast(gravity, msg, Cpublic.getToastInitBackground());// 默认主色调背景色
	}

	public static void showCToast(Object msg, String textcolor) {
		showCToast(Cpublic.getToastGravity(), msg,
				Cpublic.getToastInitBackground(), textcolor);// 默认主色调背景色
	}

	public static void showCToast(Object msg, @DrawableRes int resid) {
		showCToast(Cpublic.getToastGravity(), msg, resid);
	}

	public static void showCToast(int gravity, Object msg, @DrawableRes int resid) {
		showCToast(msg, gravity, resid, Cpublic.getToastInitTextColor());// 默认字体颜色
	}

	public static void showCToast(Object msg, @DrawableRes int resid,
								  String textcolor) {
		showCToast(Cpublic.getToastGravity(), msg, resid, textcolor);
	}

	public static void showCToast(int gravity, Object msg, String textcolor) {
		showCToast(msg, gravity, Cpublic.getToastInitBackground(),
				Color.parseColor(textcolor));// 默认主色调背景色
	}

	public static void showCToast(int gravity, Object msg,
								  @DrawableRes int resid, String textcolor) {
		showCToast(msg, gravity, resid, Color.parseColor(textcolor));
	}

	/**
	 * textcolor goes straight into the span as a color value, the form Color.parseColor returns,
	 * not a resource to look up.
	 */
	public static void showCToast(Object msg, int gravity, @DrawableRes int resid, @ColorRes int textcolor) {
		if (imageToast != null) {
			imageToast.cancel();
		}
		SpannableStringBuilder styledText = new SpannableStringBuilder(
				msg.toString());

		styledText.setSpan(new ForegroundColorSpan(textcolor), 0, msg
						.toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (toast == null) {
			toast = Toast.makeText(Cpublic.getAppContext(), "",
					Toast.LENGTH_LONG);
		}
		// Unless Cpublic selects the default look, the toast's own view gets the given background
		// and 8 dp padding on every side.
		if (!Cpublic.isToastdefault()) {
			View view = toast.getView();
			view.setBackgroundResource(resid);
			int px = DpUtil.dip2px(8);
			view.setPadding(px, px, px, px);
			toast.setView(view);
		}
		// Gravity 0 means none was chosen: the toast then sits at the bottom, raised 50 dp.
		if (gravity != 0) {
			toast.setGravity(gravity, 0, 0);
		} else {
			toast.setGravity(Gravity.BOTTOM, 0, DpUtil.dip2px(50));
		}

		toast.setText(styledText);
		toast.show();
	}

	/**
	 * Builds but does not show the toast; the caller must call show(). Text is drawn at 0.8 size
	 * in the given color, with the image inserted above it.
	 */
	public static Toast showLoadToast(int images, String msg, int color) {
		// 实例化SpannableString
		SpannableString ss = new SpannableString(msg);
		// 使用RelativeSizeSpan设置大小
		ss.setSpan(new RelativeSizeSpan(0.8f), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(color), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		imageToast = Toast.makeText(Cpublic.getAppContext(), ss,
				Toast.LENGTH_SHORT);
		imageToast.setGravity(Gravity.CENTER, 0, 0);
		LinearLayout toastView = (LinearLayout) imageToast.getView();
		toastView.setOrientation(LinearLayout.VERTICAL);
		toastView.setBackgroundResource(Cpublic.getToastInitBackground());
		final ImageView image = new ImageView(Cpublic.getAppContext());
		image.setImageResource(images);
		// The rotation pivots on the image centre, known only after layout, so it starts on the
		// first layout pass; the listener then removes itself, and the repeat count of -1 makes
		// the one-second spin repeat indefinitely.
		image.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						Animation anim = new RotateAnimation(0f, 360f,
								image.getWidth() / 2, image.getHeight() / 2);// 顺时针旋转
						anim.setDuration(1000);
						anim.setRepeatCount(-1);
						image.startAnimation(anim);
						image.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});
		toastView.addView(image, 0);
		// These paddings are raw pixels, unlike the dp conversions used for text toasts.
		toastView.setPadding(100, 0, 100, 20);
		return imageToast;
	}

	/**
	 * Like showLoadToast but with a still image padded 20 px above the text, and the toast is
	 * shown before it is returned.
	 */
	public static Toast showImageToast(int images, String msg, int color) {
		// 实例化SpannableString
		SpannableString ss = new SpannableString(msg);
		
		imageToast = Toast
				.makeText(Cpublic.getAppContext(), "", Toast.LENGTH_LONG);
		// 使用RelativeSizeSpan设置大小
		ss.setSpan(new RelativeSizeSpan(0.8f), 0, msg.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(color), 0, msg
				.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		imageToast = Toast.makeText(Cpublic.getAppContext(), ss,
				Toast.LENGTH_SHORT);
		imageToast.setGravity(Gravity.CENTER, 0, 0);
		LinearLayout toastView = (LinearLayout) imageToast.getView();
		toastView.setOrientation(LinearLayout.VERTICAL);
		toastView.setBackgroundResource(Cpublic.getToastInitBackground());
		ImageView image = new ImageView(Cpublic.getAppContext());
		image.setImageResource(images);
		image.setPadding(0, 0, 0, 20);

		toastView.addView(image, 0);
		toastView.setPadding(100, 40, 100, 40);
		imageToast.show();
		return imageToast;
	}

}
