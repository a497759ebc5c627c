package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

/**
 * A round avatar, greyed by a shadow when asked (e.g. a group the user is not in). The picture
 * loaded is shown only while the view's tag still holds its URL (rows are recycled).
 */
public class AvatarView extends CircleImageView {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean addShadow;

    {
        // Alpha 0x80 is about half of 255, so the picture shows through the grey.
        shadowPaint.setColor(Color.argb(0x80, 0, 0, 0));
    }

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddShadow(boolean addShadow) {
        this.addShadow = addShadow;
        invalidate();
    }

    /**
     * Loads the picture at url; the load is dropped when the disposables are cleared.
     */
    public void loadImage(Context context, CompositeDisposable disposables, final String url) {
        final SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A null tag accepts any load. Otherwise a bitmap for a URL that is no longer the
                // tag is dropped, so a recycled row never shows an earlier row's picture.
                if (getTag() == null || getTag().equals(url)) {
                    setImageBitmap(resource);
                }
            }
        };
        Glide.with(context).load(url).asBitmap().into(target);
        // Clearing disposables clears the target in Glide, so a load still running never reaches
        // this view.
        disposables.add(Disposables.fromRunnable(new Runnable() {
            @Override
            public void run() {
                Glide.clear(target);
            }
        }));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (addShadow) {
            // The shadow fills the largest circle centred in the view, e.g. radius 40 for a 100 x
            // 80 view.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, shadowPaint);
        }
    }
}
