/*
 * Drives the story-creation screens under Robolectric, each test starting from granted permissions
 * and a signed-in account or a prepared image file. A short tap on the camera shutter takes a
 * photo that goes through the preview to the post screen, after which the story is read back
 * through the repository and its uploaded file fetched over HTTP. A two-second hold records a
 * video that goes straight to the post screen and is then opened from the main screen's story
 * list. Other tests pick a photo from an album fed by a seeded media provider, tag a nearby user
 * on the map and read the raw story list body, and record a voice clip whose file path comes back
 * as a result.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.obderix.testsupport.MediaStoreProvider;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Create a story: a photo taken on the story camera is previewed, then posted with a text from the post
 * screen; the photo goes to the upload stand-in and the story (its picture the uploaded file) is listed. A photo
 * picked in the story album (the camera's 相册) goes on to the preview as well. 带上老友: a user near me (by the
 * position the app last reported) is on the map; tapped and confirmed, it is on the post screen and in the story.
 * A video recorded by holding the shutter is posted with its first frame as the cover and opens from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PostStoryActivityTest {

    @Test
    public void aPhotoFromTheCameraIsPostedAsAStoryAndListed() throws Exception {
        // The Login is kept so the story's creator id can be compared with this account below.
        Login me = V15Backend.signIn("13800005201", "secret1", "拍照的人");
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the camera starts so its checks pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPManager.newInstance().getMessageSp().postStoryLaoYouJi(true); // the story home in its show-all mode

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        View shutter = camera.findViewById(R.id.cb_capture);
        // Down then up 50 ms apart at the same point is a short tap, which takes a photo; the
        // video test holds the same shutter instead.
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        View photo = camera.findViewById(R.id.iv_image);
        // The captured photo becomes visible in iv_image; only then does the toolbar's right
        // button go on to the preview.
        Waits.waitFor(Duration.ZERO, () -> photo.getVisibility() == View.VISIBLE);
        camera.findViewById(R.id.tb_tool_bar).findViewById(R.id.toolbar_tvb_right).performClick();
        // peek leaves the intent in place; getNextStartedActivity below consumes it.
        Waits.waitFor(Duration.ZERO, () -> shadowOf(app).peekNextStartedActivity() != null);

        Intent previewIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(StoryPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        StoryPreviewActivity preview = Robolectric.buildActivity(StoryPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.tb_tool_bar).findViewById(R.id.toolbar_tvb_right).performClick();
        // The preview starts the post screen for a result, so its intent is read from the
        // for-result record, not the plain started list.
        Intent postIntent = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(PostStoryActivity.class.getName(), postIntent.getComponent().getClassName());

        // The controller is kept so every post.get() refers to the same instance.
        ActivityController<PostStoryActivity> post = Robolectric.buildActivity(PostStoryActivity.class, postIntent).setup();
        ((EditText) post.get().findViewById(R.id.ps_et_story)).setText("山顶的日出");
        post.get().findViewById(R.id.toolbar).findViewById(R.id.toolbar_tvb_right).performClick();
        // Finishing is the post screen's sign that the post went through.
        Waits.waitFor(Duration.ZERO, () -> post.get().isFinishing());
        assertTrue(post.get().isFinishing());

        // The list must hold only the new story, with the typed text, media type 3 for a photo
        // (the video test expects 2) and this account as creator.
        List<StoryModel> stories = new StoryRepository().selectStoryList156(10, 1).blockingFirst().getData().transform().getList();
        assertEquals(1, stories.size());
        StoryModel story = stories.get(0);
        assertEquals("山顶的日出", story.getContent());
        assertEquals(3, story.getMediaType());
        assertEquals(me.getUserInfo().getUserId(), story.getCreatorId());
        // Fetching the first resource's URL and requiring a 200 with a non-empty body shows the
        // photo bytes were uploaded, not just a path recorded.
        String url = story.getTalkResource().get(0).getUrl();
        HttpURLConnection uploaded = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, uploaded.getResponseCode());
        assertTrue(uploaded.getContentLength() > 0);
    }

    @Test
    public void aVideoRecordedByALongPressIsPostedAndOpens() throws Exception {
        V15Backend.signIn("13800005204", "secret1", "录像的人");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPManager.newInstance().getMessageSp().postStoryLaoYouJi(true);

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        View shutter = camera.findViewById(R.id.cb_capture);
        // The up event's 2000 ms timestamp only labels the gesture; the hold itself comes from
        // advancing the main looper and from sleeping, one for each clock the shutter uses.
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // held 2 s, recording from 0.5 s on
        Thread.sleep(2000); // the shutter measures the hold by the wall clock
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs the work the up event queued, so recording has stopped before the toolbar is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(camera.findViewById(R.id.tb_tool_bar).findViewById(R.id.toolbar_tvb_right));
        Waits.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // For a video the camera leads straight to the post screen, unlike the photo path through
        // the preview.
        PostStoryActivity post = V15Backend.follow(PostStoryActivity.class);
        ((EditText) post.findViewById(R.id.ps_et_story)).setText("海边的浪");
        Screens.click(post.findViewById(R.id.toolbar).findViewById(R.id.toolbar_tvb_right));
        Waits.waitFor(() -> post.isFinishing());
        StoryModel story = new StoryRepository().selectStoryList156(10, 1).blockingFirst().getData().transform().getList().get(0);
        // Media type 2 marks a video, and its cover URL must decode as an image.
        assertEquals(2, story.getMediaType());
        assertNotNull(BitmapFactory.decodeStream(new URL(story.getUrl()).openStream())); // the clip's first frame

        // The main screen is opened through its view URI; clicking lay_content and idling brings
        // up the story list read below.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"))).setup().get();
        Screens.click(main.findViewById(R.id.lay_content));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rl_insidestory);
        Waits.waitFor(() -> list.getChildCount() > 0);
        Screens.click(list.getChildAt(0)); // the newest story
        // A video story opens the video detail screen, whose text is awaited because it loads
        // after start.
        StoryDetailVideoActivity detail = V15Backend.follow(StoryDetailVideoActivity.class);
        TextView text = detail.findViewById(R.id.tv_content);
        Waits.waitFor(() -> "海边的浪".contentEquals(text.getText()));
        assertEquals("海边的浪", text.getText().toString());
    }

    @Test
    public void aPhotoFromTheAlbumGoesOnToThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the provider under the media store authority so the album's queries read the
        // single seeded row named IMG_1.jpg.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.add(app, "IMG_1.jpg", "image/jpeg", 2048, 0);

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.tv_photo_album).performClick();
        StoryAlbumActivity album = V15Backend.follow(StoryAlbumActivity.class);
        RecyclerView photos = album.findViewById(R.id.photos_rlv);
        // Exactly one cell must appear, the seeded image.
        Waits.waitFor(Duration.ZERO, () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        album.findViewById(R.id.album_tvb_next).performClick();

        StoryPreviewActivity preview = V15Backend.follow(StoryPreviewActivity.class);
        // The album hands its selection to the preview as paths under "selectPhotos", so one path
        // ending in the seeded name is expected.
        List<String> picked = preview.getIntent().getStringArrayListExtra("selectPhotos");
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).endsWith("IMG_1.jpg"));
    }

    @Test
    public void aNearFriendPickedOnTheMapIsPostedWithTheStory() throws Exception {
        // an avatar, as sign-up requires: the stand-in's own picture
        Login friend = V15Backend.signIn("13800005202", "secret1", "附近的老友", null, null, V15Backend.url().replace("v15/", "seed_sunset.jpg"));
        // The friend reports his position while his session is current, before the switch to the
        // second account.
        new LoginRepository().uploadLocation("31.2304", "121.4737").blockingFirst();
        V15Backend.signIn("13800005203", "secret1", "带人的人");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The viewer's simulated fix is 0.0006 degrees of latitude and 0.0003 of longitude from
        // the friend's, roughly 67 m north and 29 m east, so the friend counts as near.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2310);
        here.setLongitude(121.4740);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // An 8x8 JPEG in the cache directory is passed as the only image with the image post type,
        // so the post screen opens without the camera.
        File photo = new File(app.getCacheDir(), "with.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app, PostStoryActivity.class).putExtra(PostStoryActivity.EXTRA_TYPE, PostStoryActivity.POST_TYPE_IMAGE)
                .putStringArrayListExtra(PostStoryActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList(photo.getPath())));
        ActivityController<PostStoryActivity> post = Robolectric.buildActivity(PostStoryActivity.class, intent).setup();

        Screens.click(post.get().findViewById(R.id.ps_sil_with));
        long tapped = System.currentTimeMillis(); // the screen takes a next tap only 800 ms (wall clock) later
        Waits.waitFor(() -> post.get().findViewById(R.id.ps_et_with).isShown() && System.currentTimeMillis() - tapped > 800);
        Screens.click(post.get().findViewById(R.id.ps_iv_with_add));
        // The add button asks for a result; that request's intent is built into WithActivity, and
        // the same request is used again when the result is handed back.
        ShadowActivity.IntentForResult asked = shadowOf(post.get()).getNextStartedActivityForResult();
        WithActivity with = Robolectric.buildActivity(WithActivity.class, asked.intent).setup().get();
        AMap map = ((MapView) with.findViewById(R.id.with_mv)).getMap();
        String id = String.valueOf(friend.getUserInfo().getUserId());
        // Markers carry the user id as their snippet, which is how the friend's marker is told
        // apart from others.
        Waits.waitFor(() -> map.getMapScreenMarkers().stream().anyMatch(m -> id.equals(m.getSnippet())));
        Marker marker = map.getMapScreenMarkers().stream().filter(m -> id.equals(m.getSnippet())).findFirst().get();
        // The marker's map position is turned into screen pixels and tapped there, so the map's
        // own hit testing picks it.
        Point at = map.getProjection().toScreenLocation(marker.getPosition());
        View mapView = with.findViewById(R.id.with_mv);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Waits.waitFor(() -> !map.getMapScreenMarkers().contains(marker)); // picked: drawn again, marked
        Screens.click(with.findViewById(R.id.with_tvb_confirm));

        // The two activities were built apart, so the map screen's result code and intent are
        // handed to the post screen by hand.
        shadowOf(post.get()).receiveResult(asked.intent, shadowOf(with).getResultCode(), shadowOf(with).getResultIntent());
        // The first child of ps_ll_with shows the picked user's nickname.
        TextView picked = (TextView) ((ViewGroup) post.get().findViewById(R.id.ps_ll_with)).getChildAt(0);
        assertEquals("附近的老友", picked.getText().toString());
        Waits.waitFor(() -> picked.isShown() && picked.getWidth() > 0);
        Screens.click(post.get().findViewById(R.id.toolbar).findViewById(R.id.toolbar_tvb_right));
        Waits.waitFor(() -> post.get().isFinishing());
        // The story list is read raw over HTTP rather than through the repository, so withUserIds
        // can be matched as a JSON array holding the friend's id alone; the assertion prints the
        // whole body when it fails.
        HttpURLConnection list = (HttpURLConnection) new URL(V15Backend.url() + "app/story/list_v1_5_6").openConnection();
        list.setRequestMethod("POST");
        String stories = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stories, stories.contains("\"withUserIds\":[" + id + "]"));
    }

    @Test
    public void aVoiceRecordedForTheStoryComesBackWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants recording and storage permissions before the post screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(app.getCacheDir(), "voice.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app, PostStoryActivity.class).putExtra(PostStoryActivity.EXTRA_TYPE, PostStoryActivity.POST_TYPE_IMAGE)
                .putStringArrayListExtra(PostStoryActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList(photo.getPath())));
        // The post screen opens on one image; its voice button asks for a result from
        // VoiceActivity.
        PostStoryActivity post = Robolectric.buildActivity(PostStoryActivity.class, intent).setup().get();
        post.findViewById(R.id.ps_tv_voice).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, asked.intent).setup().get();

        View record = voice.findViewById(R.id.voice_tvb_record);
        long now = SystemClock.uptimeMillis();
        // Down and up 1000 ms apart around a real one-second sleep make a held recording rather
        // than a tap.
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1000); // held 1 s by the wall clock, as the recorder counts
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs the work the release queued before the toolbar's confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        voice.findViewById(R.id.toolbar).findViewById(R.id.toolbar_tvb_right).performClick();

        // Confirming finishes the voice screen, and its result intent carries the recorded file's
        // path under EXTRA_VOICE.
        assertTrue(voice.isFinishing());
        File recorded = new File(shadowOf(voice).getResultIntent().getStringExtra(VoiceActivity.EXTRA_VOICE));
        assertTrue(recorded.length() > 0); // the take is written out before its path goes back
    }
}
