/*
 * Shows a blurred, downscaled copy of a remote image in an ImageView and keeps the blurred result
 * as a PNG in a blur cache folder, so later calls can reuse it. blur derives the cache file name
 * from the md5 of url, scale and radius, and requests the storage write permission. It then either
 * loads the cached file or downloads the bitmap with Glide, scales, blurs and displays it, and
 * writes it to the cache. md5 turns a string into a lowercase hex digest.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.util.CloseUtils;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangsocial.commonservice.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class FastBlurUtil {
    /**
     * scale multiplies width and height before blurring; for example, 0.5 on a 400 by 300 image
     * gives 200 by 150. radius is passed straight to FastBlur.
     */
    public static void blur(final Activity activity, final ImageView view, final String url, final float scale, final int radius) {
        final String cacheDir = FileUtil.getBlurCacheFolder();
        // A change in url, scale or radius gives a different file name, so the blurred variants of
        // one image are cached separately.
        final String file = md5(url + "_" + scale + "_" + radius);
        final File blurFile = new File(cacheDir, file);
        // The cache check and the load both happen inside the permission callback, so nothing is
        // shown until the request completes.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            // 已有缓存的模糊图时直接加载，否则下载原图后模糊并写入缓存
            if (blurFile.exists()) {
                // The cached file is already blurred, so it is loaded as is through the base image
                // loader.
                ImageLoader.load(activity)
                        .url(blurFile.getAbsolutePath())
                        .placeholder(R.drawable.common_ic_default_head)
                        .into(view);
            } else {
                Glide.with(activity)
                        .load(url)
                        .asBitmap()
                        .placeholder(R.drawable.common_ic_default_head)
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                                      FileOutputStream fos = null;
                                      {
                                          try {
                                              // Copying to ARGB_8888 fixes the pixel format before
                                              // scaling; the false argument makes the copy
                                              // immutable.
                                              resource = resource.copy(Bitmap.Config.ARGB_8888, false);
                                              // Math.round keeps the sizes integral; a very small
                                              // scale can round a side to 0, which
                                              // createScaledBitmap rejects with an exception.
                                              Bitmap bmpScale = Bitmap.createScaledBitmap(resource, Math.round(resource.getWidth() * scale),
                                                      Math.round(resource.getHeight() * scale), false);
                                              // The false flag tells FastBlur not to reuse
                                              // bmpScale's pixels and to blur a copy instead.
                                              Bitmap blur = FastBlur.blur(bmpScale, radius, false);
                                              // The image is shown before the cache write, so a
                                              // failed write still leaves it on screen.
                                              view.setImageBitmap(blur);

                                              try {
                                                  fos = new FileOutputStream(blurFile);
                                                  // PNG is lossless, so the quality value of 100 has
                                                  // no effect.
                                                  blur.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                              } catch (FileNotFoundException e) {
                                                  e.printStackTrace();
                                              }
                                          } finally {
                                              // Runs whether or not writing succeeded; fos is
                                              // still null here if the file could not be opened.
                                              CloseUtils.closeIO(fos);
                                          }
                                      }

                                  }
                              }
                        );
            }
        });
    }

    /**
     * 将字符串生成md5值
     */
    public static String md5(String str) {
        //1、创建一个提供信息摘要算法的对象，初始化为md5算法对象
        MessageDigest messageDigest = null;
        byte[] bytes;
        try {
            messageDigest = MessageDigest.getInstance("md5");
            //2、将消息变成byte数组
            bytes = str.getBytes();
            //3、计算后获得字节数组
            bytes = messageDigest.digest(bytes);
            // Signum 1 makes the digest a positive number, so toString never adds a minus sign.
            BigInteger bigInteger = new BigInteger(1, bytes);
            // toString gives lowercase hex digits with no leading zeros, so the result can be
            // shorter than the digest's full width.
            String s = bigInteger.toString(16);
            for (int i = 0; i < 32-s.length(); i++) {
                s = "0" + s;
            }
            return s;
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown as unchecked, so callers need not handle it.
            throw new RuntimeException("没有这个md5算法！");
        }
    }
}
