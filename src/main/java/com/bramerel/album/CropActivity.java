/*
 * Shows the centre crop of a picture and saves it when confirmed. onCreate decodes the picture
 * from the intent's Uri; if that fails, it toasts and finishes with no result. Otherwise crop cuts
 * the largest centred region of the request's proportion, scales it to cropWidthPixel by
 * cropHeightPixel and, for a circular request, masks it to an oval. The result stays in cropped
 * until onClick writes it to the photo cache and answers with its path.
 */
package com.bramerel.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.album.model.AlbumRequest;
import com.bramerel.album.utils.AlbumConfig;
import com.bramerel.album.widget.AlbumToolbar;
import com.obderix.base.common.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the centre of a picture to the request's proportion, scales it to the request's size (a
 * circle when asked) and, on confirm, answers its file path under "extra_select" with result code CALL_CROP.
 */
public class CropActivity extends AppCompatActivity implements AlbumToolbar.OnClickListener {

    private static final String EXTRA_URI = "extra_uri";
    private static final String EXTRA_REQUEST = "extra_request";

    private AlbumRequest request;
    /**
     * Assigned in onCreate before the toolbar listener is attached, so onClick only runs once it
     * holds a bitmap.
     */
    private Bitmap cropped;

    public static Intent callingIntent(Context context, Uri uri, AlbumRequest albumRequest) {
        return new Intent(context, CropActivity.class).putExtra(EXTRA_URI, uri).putExtra(EXTRA_REQUEST, albumRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_crop);
        request = (AlbumRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        Bitmap source = null;
        // A read or decode failure leaves source null, and the failure path below handles it.
        try (InputStream in = getContentResolver().openInputStream((Uri) getIntent().getParcelableExtra(EXTRA_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            // unreadable: answered below
        }
        if (source == null) {
            Toast.makeText(this, R.string.album_crop_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropped = crop(source);
        ((ImageView) findViewById(R.id.crop_iv)).setImageBitmap(cropped);
        ((AlbumToolbar) findViewById(R.id.crop_toolbar)).setClickListener(this);
    }

    private Bitmap crop(Bitmap source) {
        float proportion = request.cropProportionW / (float) request.cropProportionH;
        int w = source.getWidth(), h = source.getHeight();
        // Keeps the full height when the picture is wider than the proportion, else the full
        // width. E.g. a 4000x3000 picture at 1:1 gives 3000x3000 cut from x=500, y=0.
        if (w > h * proportion) w = Math.round(h * proportion);
        else h = Math.round(w / proportion);
        Bitmap region = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        // The output size comes from cropWidthPixel and cropHeightPixel alone; the region's ratio
        // is not checked against it here.
        Bitmap scaled = Bitmap.createScaledBitmap(region, request.cropWidthPixel, request.cropHeightPixel, true);
        if (!request.isCircular) return scaled;
        Bitmap circle = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The clamped shader paints the scaled bitmap only inside the oval; outside it the
        // ARGB_8888 bitmap stays transparent, which PNG keeps and JPEG cannot.
        new Canvas(circle).drawOval(0, 0, scaled.getWidth(), scaled.getHeight(), paint);
        return circle;
    }

    @Override
    public void onClick(int clickType) {
        // Any toolbar click other than the right one leaves without a result.
        if (clickType != AlbumToolbar.CLICK_TYPE_RIGHT) {
            finish();
            return;
        }
        // The current time in the name keeps each save's file distinct.
        File file = new File(Common.getPhotoCachePath(this),
                AlbumConfig.CACHE_FILE_ROOT_NAME + System.currentTimeMillis() + (request.isCircular ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(request.isCircular ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.album_crop_failed, Toast.LENGTH_SHORT).show();
            // After a write failure the screen stays open, so confirm can be tried again.
            return;
        }
        setResult(AlbumConfig.CALL_CROP, new Intent().putExtra(AlbumConfig.EXTRA_ALBUM_SELECT, file.getAbsolutePath()));
        finish();
    }
}
