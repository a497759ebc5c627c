package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.obderix.testsupport.MediaStoreProvider;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;

import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L12 create a story: a photo taken on the story camera is previewed, then posted with a text from the post
 * screen; the photo goes to the upload stand-in and the story (its picture the uploaded file) is listed. A photo
 * picked in the story album (the camera's 相册) goes on to the preview as well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PostStoryActivityTest {

    @Test
    public void aPhotoFromTheCameraIsPostedAsAStoryAndListed() throws Exception {
        Login me = V15Backend.signIn("13800005201", "secret1", "拍照的人");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPManager.newInstance().getMessageSp().postStoryLaoYouJi(true); // the story home in its show-all mode

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        View shutter = camera.findViewById(R.id.cb_capture);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        View photo = camera.findViewById(R.id.iv_image);
        Waits.waitFor(Duration.ZERO, () -> photo.getVisibility() == View.VISIBLE);
        camera.findViewById(R.id.tb_tool_bar).findViewById(R.id.toolbar_tvb_right).performClick();
        Waits.waitFor(Duration.ZERO, () -> shadowOf(app).peekNextStartedActivity() != null);

        Intent previewIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(StoryPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        StoryPreviewActivity preview = Robolectric.buildActivity(StoryPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.tb_tool_bar).findViewById(R.id.toolbar_tvb_right).performClick();
        Intent postIntent = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(PostStoryActivity.class.getName(), postIntent.getComponent().getClassName());

        ActivityController<PostStoryActivity> post = Robolectric.buildActivity(PostStoryActivity.class, postIntent).setup();
        ((EditText) post.get().findViewById(R.id.ps_et_story)).setText("山顶的日出");
        post.get().findViewById(R.id.toolbar).findViewById(R.id.toolbar_tvb_right).performClick();
        Waits.waitFor(Duration.ZERO, () -> post.get().isFinishing());
        assertTrue(post.get().isFinishing());

        List<StoryModel> stories = new StoryRepository().selectStoryList156(10, 1).blockingFirst().getData().transform().getList();
        assertEquals(1, stories.size());
        StoryModel story = stories.get(0);
        assertEquals("山顶的日出", story.getContent());
        assertEquals(3, story.getMediaType());
        assertEquals(me.getUserInfo().getUserId(), story.getCreatorId());
        String url = story.getTalkResource().get(0).getUrl();
        HttpURLConnection uploaded = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, uploaded.getResponseCode());
        assertTrue(uploaded.getContentLength() > 0);
    }

    @Test
    public void aPhotoFromTheAlbumGoesOnToThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.add(app, "IMG_1.jpg", "image/jpeg", 2048, 0);

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.tv_photo_album).performClick();
        StoryAlbumActivity album = V15Backend.follow(StoryAlbumActivity.class);
        RecyclerView photos = album.findViewById(R.id.photos_rlv);
        Waits.waitFor(Duration.ZERO, () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        album.findViewById(R.id.album_tvb_next).performClick();

        StoryPreviewActivity preview = V15Backend.follow(StoryPreviewActivity.class);
        List<String> picked = preview.getIntent().getStringArrayListExtra("selectPhotos");
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).endsWith("IMG_1.jpg"));
    }
}
