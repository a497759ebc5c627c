/*
 * Shows a transparent, non-cancelable full-screen guide with a single gesture image placed at a
 * rectangle given by the caller. Gestures on the image move a page counter through three steps: a
 * horizontal swipe on page 0, a vertical swipe on page 1, then a tap on page 2. Each step swaps
 * the image and forwards the event to the optional outer listener, and the tap step also dismisses
 * the dialog. Call setView before the dialog is first shown, because onCreate reads the rectangle.
 */
package com.obderix.wangwangsocial.home.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obderix.wangwangsocial.home.R;

public class FullScrreenDialog extends Dialog {
    private float left;
    private float top;
    private int width;
    private int height;
    int page = 0;
    private OnScrollListener onScrollListener;

    public FullScrreenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, which installs the window decor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.home_dialog_full_screen, null);
        final GestureImageView imageView = (GestureImageView) contentView.findViewById(R.id.imageView);
        setContentView(contentView);
        // With cancelling disabled, the back key cannot close the guide; within this class only
        // the final tap step calls dismiss.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        page = 0;
        imageView.setOnScrollListener(new GestureImageView.OnScrollListener() {
            @Override
            public boolean horizontal() {
                // A gesture out of order returns false and changes nothing, e.g. a vertical swipe
                // on page 0 is ignored.
                if (page == 0) {
                    page++;
                    // The rectangle is reapplied before the image is swapped, so the new image
                    // keeps the anchor position and size.
                    setImageViewParams(imageView);
                    imageView.setImageResource(R.drawable.ic_guide_v);
                    if (onScrollListener != null)
                        onScrollListener.horizontal();
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean vertical() {
                if (page == 1) {
                    page++;
                    setImageViewParams(imageView);
                    imageView.setImageResource(R.drawable.ic_guide_c);
                    if (onScrollListener != null)
                        onScrollListener.vertical();
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean click() {
                if (page == 2) {
                    page++;
                    setImageViewParams(imageView);
                    imageView.setImageResource(R.drawable.ic_guide_s);
                    if (onScrollListener != null)
                        onScrollListener.click();
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        setImageViewParams(imageView);
    }

    private void setImageViewParams(GestureImageView imageView) {
        // The cast requires the image's parent to be a LinearLayout; left and top become margins,
        // truncated to whole pixels.
        LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageViewParams.leftMargin = (int) left;
        imageViewParams.topMargin = (int) top;
        imageViewParams.width = width;
        imageViewParams.height = height;
        imageView.setLayoutParams(imageViewParams);
    }

    /**
     * Returns this so the call can be chained into show().
     */
    public Dialog setView(float left, float top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        return this;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {

        boolean horizontal();

        boolean vertical();

        boolean click();

    }
}
