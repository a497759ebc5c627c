/*
 * Turns one ImageLoaderConfig into one Glide request: it picks the request manager, adds the
 * placeholder, builds an ordered list of transformations, then loads into the config's view.
 * Scaling always comes before shaping in that list, so ShapeTransformation works on a bitmap that
 * is already cropped or fitted. ShapeTransformation copies the shape settings out of the config
 * when it is built. Its id includes all of them, so differently shaped results of one url are
 * cached apart.
 */
package com.garletra.baselib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.garletra.baselib.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads with Glide: scale first (center crop or fit inside), then the circle or rounded-corner
 * shape with its border.
 */
public class GlideImageLoaderStrategy implements IImageLoaderStrategy {

    @Override
    public void loadImage(ImageLoaderConfig config) {
        Context context = config.getContext();
        // With a fragment the request follows that fragment's lifecycle; otherwise it is tied to
        // the context.
        RequestManager manager = config.getFragment() != null ? Glide.with(config.getFragment()) : Glide.with(context);
        DrawableRequestBuilder<String> request = manager.load(config.getUrl());
        // 0 means no placeholder was set, because the config's int field starts at 0.
        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }
        List<BitmapTransformation> transformations = new ArrayList<>();
        // A circle forces center crop even when centerInside was asked for, and centerCrop wins
        // when both scale options are set.
        if (config.isCenterCrop() || config.isCircle()) {
            transformations.add(new CenterCrop(context));
        } else if (config.isCenterInside()) {
            transformations.add(new FitCenter(context));
        }
        // The shape pass runs for a circle, for a positive corner radius or for a border alone;
        // without any of these only the scale pass, or no pass at all, is applied.
        if (config.isCircle() || config.getCornerWidth() > 0 || config.getBorderWidth() > 0) {
            transformations.add(new ShapeTransformation(context, config));
        }
        if (!transformations.isEmpty()) {
            request.transform(transformations.toArray(new BitmapTransformation[0]));
        }
        request.into(config.getImageView());
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(Utils.getContext()).clearMemory();
    }

    @Override
    public void clearDiskCache() {
        // Glide clears its disk cache on a background thread only.
        new Thread(() -> Glide.get(Utils.getContext()).clearDiskCache()).start();
    }

    /**
     * Clips to a circle (or rounded rectangle) and draws the border over the edge.
     */
    private static class ShapeTransformation extends BitmapTransformation {

        private final boolean circle;
        private final int cornerWidth;
        private final int borderWidth;
        private final int borderColor;

        ShapeTransformation(Context context, ImageLoaderConfig config) {
            super(context);
            circle = config.isCircle();
            cornerWidth = config.getCornerWidth();
            borderWidth = config.getBorderWidth();
            borderColor = config.getBorderColor();
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // For a circle the output is a square of the shorter side, e.g. 200x120 gives 120x120.
            if (circle) {
                width = height = Math.min(width, height);
            }
            // A pooled ARGB_8888 bitmap of the target size is reused when the pool has one;
            // otherwise a new one is created.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, width, height);
            // A circle's radius is half the side, e.g. 60 for 120; otherwise cornerWidth is the
            // corner radius in pixels, and 0 gives square corners.
            float radius = circle ? width / 2f : cornerWidth;
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                // A stroke is centered on its path, so insetting by half its width keeps it inside
                // the bitmap: width 100 with border 4 gives a rect from 2 to 98, and the stroke
                // covers 0 to 100.
                rect.inset(borderWidth / 2f, borderWidth / 2f);
                canvas.drawRoundRect(rect, radius, radius, border);
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide keys cached transformed results by this id, so every field that changes the
            // output must appear in it.
            return "ShapeTransformation(" + circle + "," + cornerWidth + "," + borderWidth + "," + borderColor + ")";
        }
    }
}
