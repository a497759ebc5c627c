/*
 * Shows a one-off highlight overlay on a view, with white explanatory text beside it, or an image
 * and text low on the screen. Each initGuide overload registers a global layout listener on the
 * target view. On the first layout pass the listener removes itself, then calls setGuide with that
 * overload's fixed shape and padding defaults. setGuide measures the text and positions it from
 * the view's on-screen rectangle and a gravity code. It then builds and shows an EasyGuide overlay
 * and attaches the optional state listener.
 */
package com.obderix.wangwangsocial.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.utils.DpUtil;
import com.mironor.chao.Cpublic;
import com.yuyh.library.EasyGuide;
import com.yuyh.library.support.HShape;
import com.yuyh.library.support.OnStateChangedListener;

/**
 * 引导图上内容的绘制以及属性设置
 */
public class GuideUtil {

    /**
     * Waits for layout because getGlobalVisibleRect and getWidth give empty values before the view
     * is measured. This overload uses shape code 1, with caller-chosen text spacing, highlight
     * padding and size increases, and no image.
     */
    public static synchronized void initGuide(final Activity activity, final View areaView, final int textPadding,
                                              final int padding, final int paddingX, final int paddingY, final
                                              String desc, final int gravity, final OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; the > 16 test sends API 16 to
                // the deprecated removeGlobalOnLayoutListener. Removing the listener first ensures
                // later layout passes never stack extra overlays.
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, 1, areaView, textPadding, padding, paddingX, paddingY, null, desc, gravity,
                        listener);
            }
        });
    }

    /**
     * Uses shape code 0, no extra text spacing, highlight padding -6 and caller-given size
     * increases; setGuide converts all of them from dp.
     */
    public static synchronized void initGuide(final Activity activity, final View areaView, final int paddingX,
                                              final int paddingY, final String desc, final int gravity, final
                                              OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, 0, areaView, 0, -6, paddingX, paddingY, null, desc, gravity, listener);
            }
        });
    }

    /**
     * Same as the previous overload but with no highlight size increase.
     */
    public static synchronized void initGuide(final Activity activity, final View areaView, final
                                              String desc, final int gravity, final OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, 0, areaView, 0, -6, 0, 0, null, desc, gravity, listener);
            }
        });
    }

    /**
     * Image variant: shape code 2, zero paddings, gravity 0. Because addView is non-null, setGuide
     * skips gravity placement and turns on dismissAnyWhere. The image's drawable must be a
     * BitmapDrawable, or the cast in setGuide throws ClassCastException.
     */
    public static synchronized void initGuide(final Activity activity, final View areaView, final ImageView
            addView, final String desc, final OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, 2, areaView, 0, 0, 0, 0, addView, desc, 0, listener);
            }
        });
    }

    /**
     * Caller chooses the shape and every spacing value; no image.
     */
    public static synchronized void initGuide(final Activity activity, @HShape final int heShape, final View areaView,
                                              final int textPaddingPx, final int contentPaddingDp, final int con_x, final int con_y, final
                                              String desc, final int gravity,
                                              final OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, heShape, areaView, textPaddingPx, contentPaddingDp, con_x, con_y, null, desc,
                        gravity, listener);
            }
        });
    }

    /**
     * Caller chooses the shape; highlight padding is fixed at 8 with no size increase or text
     * spacing.
     */
    public static synchronized void initGuide(final Activity activity, @HShape final int heShape, final View
            areaView, final String desc, final int gravity, final OnStateChangedListener listener) {
        areaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT > 16) {
                    areaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    areaView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                setGuide(activity, heShape, areaView, 0, 8, 0, 0, null, desc, gravity, listener);
            }
        });
    }

    /**
     * @param activity          当前Activity的上下文
     * @param shape             高亮的形状
     * @param areaView          高亮的区域
     * @param textPadding       文字和高亮区域之间额外的间距
     * @param padding           高亮区域的内边距
     * @param paddingX          高亮区域的宽度增加
     * @param paddingY          高亮区域的高度增加
     * @param addView           高亮区域中间添加的图片
     * @param desc              高亮区域旁边或者中间的文字
     * @param gravity           引导图上的文字位置（0：下方，1：左边，2：右边， 4：上方）
     * @param onStateChangedListener
     */
    public static synchronized void setGuide(Activity activity, @HShape int shape, View areaView, int textPadding, int
            padding, int paddingX, int paddingY, ImageView addView, String desc, int gravity, final
                                             OnStateChangedListener onStateChangedListener) {
        // The TextView serves both as the label and as the source of a paint at 14 sp, the unit
        // setTextSize uses by default, so measured bounds match the drawn text. desc must be
        // non-null or desc.length() throws.
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setText(desc);
        view.setTextSize(14);
        Rect rect = new Rect();
        TextPaint txtPaint = view.getPaint();
        txtPaint.getTextBounds(desc, 0, desc.length(), rect);
        int txtWidth = rect.width();
        int txtHeight = rect.height();

        // Both stay 0 when gravity is not 0, 1, 2 or 4, which puts the label at the overlay's
        // top-left.
        int con_x = 0;
        int con_y = 0;
        Rect areaRect = new Rect();
        if (areaView != null) {
            areaView.getGlobalVisibleRect(areaRect);
            if (gravity == 0) {
                // Gravity 0 centres the text under the view. Example: left 100, width 80, text 60
                // wide gives x = 100 + 40 - 30 = 110. With top 300, height 50, textPadding 4 and
                // dip2px doubling, y = 350 + 16 + 8 = 374.
                con_x = areaRect.left + (areaView.getWidth() / 2) - (txtWidth / 2);
                con_y = areaRect.top + areaView.getHeight() + DpUtil.dip2px(8) + DpUtil.dip2px(textPadding);
            } else if (gravity == 1) {
                // Gravity 1 puts the text's right edge 12 dp plus textPadding left of the view,
                // vertically centred and lifted 2 dp.
                con_x = areaRect.left - txtWidth - DpUtil.dip2px(12) - DpUtil.dip2px(textPadding);
                con_y = areaRect.top + (areaView.getHeight() / 2) - (txtHeight / 2) - DpUtil.dip2px(2);
            } else if (gravity == 2) {
                // Gravity 2 mirrors gravity 1 on the right side, starting 12 dp plus textPadding
                // past the view's right edge.
                con_x = areaRect.left + areaView.getWidth() + DpUtil.dip2px(12) + DpUtil.dip2px(textPadding);
                con_y = areaRect.top + (areaView.getHeight() / 2) - (txtHeight / 2) - DpUtil.dip2px(2);
            } else if (gravity == 4) {
                con_x = areaRect.left + (areaView.getWidth() / 2) - (txtWidth / 2);

                // Gravity 4 subtracts the text height so the text sits above the view, 8 dp plus
                // textPadding clear of its top.
                con_y = areaRect.top - (txtHeight) - DpUtil.dip2px(8) - DpUtil.dip2px(textPadding);
            }
        }

        // dismissAnyWhere is enabled only in the image variant; clicks on the highlighted view are
        // passed through in every case.
        EasyGuide.Builder buid = new EasyGuide.Builder(activity).dismissAnyWhere(addView != null).performViewClick(
                true);
        if (areaView != null) {
            // With an image, the label is placed further down instead, so it is not added twice.
            if (addView == null) {
                buid.addView(view, con_x, con_y);
            }
            // Padding and size increases are converted from dp here, so callers pass dp values.
            buid.addHightArea(areaView, shape, DpUtil.dip2px(padding), DpUtil.dip2px(paddingX), DpUtil.dip2px
                    (paddingY));
        }
        if (addView != null) {
            // The image goes at half the Cpublic width and 70% of the Cpublic height. Example:
            // height 2000 gives y = 1400.
            buid.addView(addView, Cpublic.getWidth() / 2, (int) (Cpublic.getHeight() * 0.7));
            con_x = Cpublic.getWidth() / 2 - txtWidth / 2;
            con_y = (int) (Cpublic.getHeight() * 0.7);
            // The label's x centres the text on half the width. Its y is the image's y plus the
            // bitmap's pixel height plus 8 dp, e.g. 1400 + 120 + 16 at doubling density.
            buid.addView(view, con_x, (con_y + ((BitmapDrawable) addView.getDrawable()).getBitmap().getHeight()) +
                    DpUtil.dip2px(8));
        }

        EasyGuide easyGuide = buid.build();

        easyGuide.show();
        // The state listener is optional; null skips attaching it.
        if (onStateChangedListener != null) {
            easyGuide.setOnStateChangedListener(onStateChangedListener);
        }
    }

}
