/*
 * Screen that loads the image at the "path" extra into an ImageClipView at a width of 1080 pixels.
 * On submit it writes the clipped bitmap as a PNG into the folder given by
 * FileUtil.getSystemPhotoFolder and returns that file's absolute path to the caller under
 * CLIP_BITMAP with RESULT_OK. Start it with toActivity so the path extra and the request code are
 * set.
 */
package com.obderix.wangwangprofile.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.view.ImageClipView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClipActivity extends BaseSkinActivity {

    /**
     * Result extra key; its value is the saved file's absolute path, not bitmap data.
     */
    public static final String CLIP_BITMAP = "clipBitmap";
    @BindView(R2.id.clipView)
    ImageClipView clipView;
    public String rootPath; // 裁剪后图片的存储目录

    /**
     * 打开裁剪页面
     */
    public static void toActivity(Activity activity, String filePath, int requestCode) {
        final Intent intent = new Intent(activity, ClipActivity.class);
        intent.putExtra("path", filePath);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_clip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rootPath = FileUtil.getSystemPhotoFolder();
        BarUtils.setTranslucent(this, 0);
        final String filePath = getIntent().getStringExtra("path");
        clipView.setBitmapForWidth(filePath, 1080);
    }

    @OnClick(R2.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R2.id.submitText)
    public void onSubmitTextClicked() {
        final Bitmap bitmap = clipView.clip();
        FileOutputStream foStream = null;
        final File appDir = new File(rootPath);
        // mkdirs creates the whole missing directory chain, so the file stream below can open
        // inside it.
        if (!appDir.exists()) {

            appDir.mkdirs();
        }
        try {
            final File file = new File(appDir, FileUtil.getPhotoFileName());
            foStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            final Intent intent = new Intent();
            intent.putExtra(CLIP_BITMAP, file.getAbsolutePath());
            // The result is set and the screen closed only after the write. If the file cannot be
            // opened, the trace is printed and the activity stays open with no result.
            setResult(RESULT_OK, intent);

            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (foStream != null) {
                try {
                    foStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
