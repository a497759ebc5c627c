/*
 * Front end for showing images. Each load method turns a few flags into placeholder and error
 * resources, an address scheme and an optional round or circle transform. It packs these into a
 * GlideImageConfig and hands it to the injected ImageLoader, whose strategy does the loading.
 * loadAvatar calls Glide directly instead. loadGroupAvatar downloads up to nine bitmaps on an
 * RxJava io thread, then on the main thread tiles them over a grey circle in a square bitmap and
 * sets that on the view.
 */
package com.selbedex.base.image;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selbedex.base.R;
import com.selbedex.base.image.glide.GlideImageConfig;
import com.selbedex.base.widget.GlideCircleTransform;
import com.selbedex.base.widget.GlideRoundTransform;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.LogUtils;
import com.selbedex.utils.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ImageManager {

    /**
     * The big and small placeholder and error constants all reference the same drawable; only
     * PLACEHOLDER_HEAD, used when isHead is true, differs.
     */
    public static final int PLACEHOLDER = R.drawable.img_placeholder;
    public static final int PLACEHOLDER_SMALL = R.drawable.img_placeholder;
    public static final int PLACEHOLDER_HEAD = R.drawable.head_placeholder;
    public static final int ERROR = R.drawable.img_placeholder;
    public static final int ERROR_SMALL = R.drawable.img_placeholder;

    /**
     * This is the Application context, so Glide requests started here follow the application's
     * lifetime rather than an activity's.
     */
    private Context context;
    private ImageLoader imageLoader;

    public ImageManager(Application context, ImageLoader loader) {
        LogUtils.d("ImageManager", "create ImageManager");
        this.context = context;
        this.imageLoader = loader;
    }

    public Uri resourceId2Uri(@DrawableRes int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * 加载网络图片
     */
    public void loadNetImage(ImageView imageView, String address, boolean isBig) {
        // Placeholder and error image are on, there is no transform and isHead is false; isBig
        // picks between the big and small resource sets.
        loadImage(imageView, address, true, true, false, false, isBig, false, 0);
    }

    /**
     * 加载网络图片到SimpleTarget
     */
    public void loadNetImage(SimpleTarget<GlideDrawable> simpleTarget, String address, boolean isBig) {
        // Passes no view and no listener, so simpleTarget is the only destination given to the
        // builder.
        loadImage(null, simpleTarget, address, true, true, false, false, isBig, false, 0, null);
    }

    /**
     * 加载网络图片
     *
     * @param requestListener 加载监听
     */
    public void loadNetImage(ImageView imageView, String address, boolean isBig, RequestListener<String, GlideDrawable> requestListener) {
        // Same as the plain network load, but also attaches requestListener.
        loadImage(imageView, null, address, true, true, false, false, isBig, false, 0, requestListener);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(ImageView imageView, String url, boolean isHead) {
        // isBig is fixed to false here, so the placeholder is the head drawable when isHead is
        // true and the small one otherwise; GlideCircleTransform does the cropping.
        loadImage(imageView, url, true, true, false, true, false, isHead, 0);
    }

    /**
     * 加载圆角图片
     *
     * @param radius 圆角
     */
    public void loadRoundImage(ImageView imageView, String url, boolean isBig, int radius) {
        // radius goes unchanged into GlideRoundTransform, and the circle flag stays off, so only
        // the rounded transform is added.
        loadImage(imageView, url, true, true, true, false, isBig, false, radius);
    }

    /**
     * 加载本地图片
     *
     * @param address 本地图片的路径
     */
    public void loadLocalImage(ImageView imageView, String address, boolean isBig) {
        address = "file://" + address;
        loadImage(imageView, address, true, true, false, false, isBig, false, 0);
    }

    /**
     * 加载本地图片
     *
     * @param address 本地图片asset目录地址
     */
    public void loadAssetsImage(ImageView imageView, String address, boolean isBig) {
        address = "file:///android_asset/" + address;
        loadImage(imageView, address, true, true, false, false, isBig, false, 0);
    }

    /**
     * 加载本地图片， 支持圆角, 不支持圆形
     *
     * @param address 本地图片的路径
     * @param radius  圆角
     */
    public void loadLocalRoundImage(ImageView imageView, String address, boolean isBig, int radius) {
        address = "file://" + address;
        loadRoundImage(imageView, address, isBig, radius);
    }

    /**
     * 加载图片
     *
     * @param imageView         ImageView
     * @param address           图片地址
     * @param useDefaultPic     是否使用默认图片
     * @param useIfErrorPic     是否使用加载失败图片
     * @param useRoundImage     是否使用圆角图片
     * @param useCircularBitmap 是否使用圆形图片
     * @param isBig             是否是大图
     * @param isHead            是否是头像
     * @param radius            如果使用圆角图片, 圆角的半径
     */
    public void loadImage(ImageView imageView, String address,
                          boolean useDefaultPic, boolean useIfErrorPic,
                          boolean useRoundImage, boolean useCircularBitmap, boolean isBig, boolean isHead, int radius) {
        // Passes null for target and listener; the full overload checks both with
        // EmptyUtils.isNotEmpty before giving them to the builder.
        loadImage(imageView, null, address,
                useDefaultPic, useIfErrorPic, useRoundImage, useCircularBitmap, isBig, isHead, radius, null);
    }


    /**
     * 加载图片
     */
    public void loadImage(ImageView imageView, SimpleTarget<GlideDrawable> target, String address,
                          boolean useDefaultPic, boolean useIfErrorPic,
                          boolean useRoundImage, boolean useCircularBitmap, boolean isBig, boolean isHead, int radius,
                          RequestListener<String, GlideDrawable> requestListener) {
        int placeholder, errorPic;
        // isHead wins over isBig: with both true, the head drawable is used as placeholder and as
        // error image.
        if (isHead) {
            placeholder = PLACEHOLDER_HEAD;
            errorPic = PLACEHOLDER_HEAD;
        } else if (isBig) {
            placeholder = PLACEHOLDER;
            errorPic = ERROR;
        } else {
            placeholder = PLACEHOLDER_SMALL;
            errorPic = ERROR_SMALL;
        }
        // Only options that are enabled or non-empty go into the builder, so a flag left false
        // leaves that option at the builder's own default.
        GlideImageConfig.Builder builder = GlideImageConfig.builder().url(address);
        if (EmptyUtils.isNotEmpty(imageView)) builder.imageView(imageView);
        if (EmptyUtils.isNotEmpty(target)) builder.simpleTarget(target);
        if (useDefaultPic) builder.placeholder(placeholder);
        if (useIfErrorPic) builder.errorPic(errorPic);
        if (useRoundImage) builder.transformation(new GlideRoundTransform(context, radius));
        if (useCircularBitmap) builder.transformation(new GlideCircleTransform(context));
        if (EmptyUtils.isNotEmpty(requestListener)) builder.listener(requestListener);

        // The strategy inside imageLoader performs the actual request, using the Application
        // context.
        imageLoader.loadImage(context, builder.build());
    }

    public void loadAvatar(ImageView imageView, String address){
        // Skips the ImageLoader strategy and the placeholder rules; DiskCacheStrategy.SOURCE keeps
        // the original downloaded data in Glide's disk cache.
        Glide.with(context)
                .load(address)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Builds a group avatar from one to nine URLs; the view is only updated in onComplete, after
     * the background work succeeds.
     */
    public void loadGroupAvatar(ImageView imageView, String... urls) {
        // The canvas is square. If dp2px(200) returns 600 and dp2px(5) returns 15, the worked
        // numbers below follow from those values.
        final int width = SizeUtils.dp2px(200);
        final int height = SizeUtils.dp2px(200);
        int btmWidth = 0;
        int btmHeight = 0;
        Paint paint;
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);

        //-----转换bitmap
        final int num = urls.length;
        // Filled on the io thread in map and read on the main thread in onNext; map also returns
        // this same array.
        final Bitmap[] bitmaps = new Bitmap[num];//将头像URL转换为头像集合;
        final int InterpaddingWidth = SizeUtils.dp2px(5);

        //计算每个小图实际宽度，根据拼接图大小，间隔宽度，头像的个数计算
        switch (num) {
            case 1:
                //显示单图;
                break;
            case 2:
            case 3:
            case 4:
                // Two columns with one gap: (600 - 15) / 2 = 292 per tile, so a tile plus its gap
                // is 307.
                btmWidth = (width - InterpaddingWidth) / 2;
                btmHeight = (height - InterpaddingWidth) / 2;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Three columns with two gaps: (600 - 30) / 3 = 190 per tile, a step of 205. A
                // count outside 1 to 9 leaves both sizes at 0.
                btmWidth = (width - InterpaddingWidth*2) / 3;
                btmHeight = (height - InterpaddingWidth*2) / 3;
                break;
        }
        final Bitmap backGroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        // Final copies, so the anonymous Function and Observer can capture the computed sizes.
        final int finalBtmWidth = btmWidth;
        final int finalBtmHeight = btmHeight;
        //在io线程加载各个小图
        Observable.just(urls).map(new Function<String[], Bitmap[]>() {
            @Override
            public Bitmap[] apply(@NonNull String[] strings) throws Exception {
                // More than nine URLs throws inside map, so the error reaches onError and the view
                // is left unchanged.
                if (num > 9) {//最多支持9个
                    throw new IllegalArgumentException("最多传入9个, 去掉多余的");
                } else if (num > 1) {//对所有小图处理
                    // Glide's get blocks until the bitmap is decoded at tile size with centre
                    // crop, so it runs under subscribeOn(Schedulers.io()). A failed download
                    // throws here and also ends in onError. For a single URL nothing is fetched
                    // and the array keeps its null entry.
                    for (int i = 0; i < num; i++) {
                        Bitmap scalebitmap = Glide.with(context)
                                .load(urls[i])
                                .asBitmap()
                                .centerCrop()
                                .into(finalBtmWidth, finalBtmHeight)
                                .get();
                        bitmaps[i] = scalebitmap;
                    }
                }
                return bitmaps;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap[] bitmaps) {//绘制图像
                        // Runs on the main thread through observeOn and draws into
                        // backGroundBitmap, which onComplete later puts on the view.
                        int x = 0, y = 0;//坐标
                        //canvas是背景canvas
                        Canvas canvas = new Canvas(backGroundBitmap);//在空白bitmap上建立画布
                        Paint bgPaint = new Paint();
                        bgPaint.setColor(Color.parseColor("#F1F1F1"));
                        bgPaint.setAntiAlias(true);//抗锯齿
                        bgPaint.setDither(true);
                        // A circle of radius width / 2, centred on the canvas, fills it edge to
                        // edge, e.g. centre (300, 300) with radius 300.
                        canvas.drawCircle(width / 2, height / 2, width / 2, bgPaint);//在背景上画灰色圆形作为背景
                        //把头像拼接到背景canvas上
                        switch (num) {
                            case 1:
                                break;
                            case 2:
                                // Two tiles side by side, centred vertically: y = (600 - 292) / 2
                                // = 154, and the second x = 292 + 15 = 307.
                                canvas.drawBitmap(bitmaps[0], 0, (height - finalBtmHeight) / 2, paint);
                                canvas.drawBitmap(bitmaps[1], finalBtmWidth + InterpaddingWidth, (height - finalBtmHeight) / 2, paint);
                                break;
                            case 3:
                                // One tile centred on top at x = (600 - 292) / 2 = 154, with two
                                // below at y = 307.
                                canvas.drawBitmap(bitmaps[0], (width - finalBtmWidth) / 2, 0, paint);
                                canvas.drawBitmap(bitmaps[1], 0, finalBtmHeight + InterpaddingWidth, paint);
                                canvas.drawBitmap(bitmaps[2], finalBtmWidth + InterpaddingWidth, finalBtmHeight + InterpaddingWidth, paint);
                                break;
                            case 4:
                                // A 2 x 2 grid: tiles 0 and 1 at y 0, tiles 2 and 3 at y 307, with
                                // x alternating between 0 and 307.
                                for (int i = 0; i < 4; i++) {
                                    if (i < 2) {//第一行
                                        y = 0;
                                        x = i * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 2 && i < 4) {//第二行
                                        y = finalBtmHeight+InterpaddingWidth;
                                        x = (i - 2) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                }
                                break;
                            case 5:
                                // One tile centred on top at x 205, then two rows of two shifted
                                // by (600 - 15 - 380) / 2 = 102: x is 102 and 307, and the rows
                                // sit at y 205 and 410.
                                canvas.drawBitmap(bitmaps[0], finalBtmWidth + InterpaddingWidth, 0, paint);
                                canvas.drawBitmap(bitmaps[1], (width - InterpaddingWidth - finalBtmWidth * 2) / 2, finalBtmHeight + InterpaddingWidth, paint);
                                canvas.drawBitmap(bitmaps[2], finalBtmWidth + InterpaddingWidth + (width - InterpaddingWidth - finalBtmWidth * 2) / 2, finalBtmHeight + InterpaddingWidth, paint);

                                canvas.drawBitmap(bitmaps[3], (width - InterpaddingWidth - finalBtmWidth * 2) / 2, (finalBtmHeight + InterpaddingWidth) * 2, paint);
                                canvas.drawBitmap(bitmaps[4], finalBtmWidth + InterpaddingWidth + (width - InterpaddingWidth - finalBtmWidth * 2) / 2, (finalBtmHeight + InterpaddingWidth) * 2, paint);
                                break;
                            case 6:
                                // Two rows of three, centred vertically: the first row is at y =
                                // (600 - 380 - 15) / 2 = 102 and the second at 102 + 205 = 307,
                                // with x steps 0, 205 and 410.
                                for (int i = 0; i < 6; i++) {
                                    if (i < 3) {//第一行
                                        y = (height - finalBtmHeight * 2-InterpaddingWidth)/2;
                                        x = i * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 3 && i < 6) {
                                        y = (height - finalBtmHeight * 2-InterpaddingWidth)/2+finalBtmHeight + InterpaddingWidth;
                                        x = (i - 3) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                }
                                break;
                            case 7:
                                // One tile centred on top at x 205, then tiles 1 to 3 and 4 to 6
                                // fill the rows at y 205 and 410.
                                canvas.drawBitmap(bitmaps[0], finalBtmWidth + InterpaddingWidth, 0, paint);
                                for (int i = 1; i < 7; i++) {
                                    if (i < 4) {//第二行
                                        y = finalBtmHeight + InterpaddingWidth;
                                        x = (i-1) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 4 && i < 7) {
                                        y = (finalBtmHeight + InterpaddingWidth)*2;
                                        x = (i - 4) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                }
                                break;
                            case 8:
                                // Two tiles centred on top at x 102 and 307, then tiles 2 to 4 and
                                // 5 to 7 fill the rows at y 205 and 410.
                                canvas.drawBitmap(bitmaps[0], (width - finalBtmWidth*2 - InterpaddingWidth) / 2, 0, paint);
                                canvas.drawBitmap(bitmaps[1], (width - finalBtmWidth*2 - InterpaddingWidth) / 2+finalBtmWidth+InterpaddingWidth, 0, paint);
                                for (int i = 2; i < 8; i++) {
                                    if (i < 5) {//第二行
                                        y = finalBtmHeight + InterpaddingWidth;
                                        x = (i-2) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 5 && i < 8) {
                                        y = (finalBtmHeight + InterpaddingWidth)*2;
                                        x = (i - 5) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                }
                                break;
                            case 9:
                                // A full 3 x 3 grid in steps of 205; the row offsets use the tile
                                // width, which equals the tile height because the canvas is
                                // square.
                                for (int i = 0; i < 9; i++) {
                                    if (i < 3) {//第一行
                                        y = 0;
                                        x = i * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 3 && i < 6) {
                                        y = finalBtmWidth + InterpaddingWidth;
                                        x = (i - 3) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                    if (i >= 6 && i < 9) {
                                        y = (finalBtmWidth + InterpaddingWidth) * 2;
                                        x = (i - 6) * (InterpaddingWidth + finalBtmWidth);
                                        canvas.drawBitmap(bitmaps[i], x, y, paint);
                                    }
                                }
                                break;
                        }
                        //保存和恢复处理
                        canvas.save(Canvas.ALL_SAVE_FLAG);
                        canvas.restore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from map or from loading only prints the trace; onComplete does
                        // not run, so the view keeps its earlier image.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // A single URL skips the composite and loads straight into the view. Any
                        // other count, including zero, shows backGroundBitmap, which for zero URLs
                        // is only the grey circle.
                        if (num == 1) {
                            Glide.with(context)
                                    .load(urls[0])
                                    .into(imageView);
                        } else {
                            imageView.setImageBitmap(backGroundBitmap);
                        }
                    }
                });

    }

    public void recycle() {
    }
}
