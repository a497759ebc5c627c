/*
 * Drives the publishing screens as a user would, inside Robolectric, against a TestBackend server
 * started once for the class and a MediaStoreProvider to which each test adds its own files. Each
 * test signs in through LoginApi and saves the token with AppDataHelper, then moves between
 * screens by taking the next started Intent from the shadow Application and building that activity
 * with start(). click() drains the main looper after every tap, so each assertion sees the screen
 * after the tap's work has run. Results are checked on screen and in the feed read back from the
 * server.
 */
package com.obderix.modulepublish;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obderix.modulepublish.lable.LableActivity;
import com.obderix.modulepublish.publish.PublishActivity;
import com.obderix.testsupport.MediaStoreProvider;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangpersonal.personal.PersonalMainActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWPublishDialog;
import com.obderix.wangwangsocial.home.mvp.homepage.HomePageActivity;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityPictureSelect;
import com.obderix.wangwangsocial.mediaselector.ui.ActivityVideoSelect;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a post from the home page's publish dialog through the picture selector, the label page and the
 * upload stand-in; the limits of the picture and video selectors.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    /**
     * A ClassRule starts once for the whole class; its baseUrl is where uploaded pictures must end
     * up.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the provider under MediaStore's authority, so the selectors' queries see only
        // the files each test adds.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granted up front, so the selectors never stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Runs whatever is due on the main looper within a minute of simulated time before the
        // test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void postWithTwoPicturesAndATagShowsFirstInTheFeedAndOnTheAuthorsPage() throws Exception {
        logIn("13800000001");
        // Three 2048-byte pictures, so the selector grid shows four cells with the camera cell at
        // position 0.
        for (int i = 0; i < 3; i++) {
            MediaStoreProvider.add(app, "pic" + i + ".jpg", "image/jpeg", 2048, 0);
        }
        // a tap on the home page's assistant opens the publish dialog
        ActivityController<HomePageActivity> homeController = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = homeController.get();
        // The recommended list is inside the first ViewPager page of the content fragment;
        // android:switcher:<pager id>:0 is the tag FragmentPagerAdapter gives that page.
        RecyclerView homeList = home.getSupportFragmentManager().findFragmentById(R.id.content_layout).getChildFragmentManager().findFragmentByTag("android:switcher:"
                + R.id.view_pager + ":0").getView().findViewById(R.id.recycler_view);
        // Three posts are expected in the feed before posting, so four afterwards shows that
        // exactly one was added.
        waitFor(() -> homeList.getAdapter().getItemCount() == 3 && homeList.getChildCount() > 0);
        View assistant = home.findViewById(R.id.assistant_icon_view);
        // A down at t and an up at t+50 make one tap; touch() moves the clock to each event's time
        // before sending it.
        long t = SystemClock.uptimeMillis();
        touch(assistant, MotionEvent.ACTION_DOWN, t, t);
        touch(assistant, MotionEvent.ACTION_UP, t, t + 50);
        // The tap is idled past the double-tap timeout plus 50 ms before the dialog is looked up,
        // so a handler that waits to rule out a second tap has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        // The dialog is found by the tag it was shown with, its simple class name.
        WWPublishDialog dialog = (WWPublishDialog) home.getSupportFragmentManager()
                .findFragmentByTag(WWPublishDialog.class.getSimpleName());
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.photo_image_view).performClick();

        // start() waits for the Intent the photo button launched and builds the selector from it.
        ActivityPictureSelect select = start(ActivityPictureSelect.class).get();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        // the newest two (position 0 is the camera)
        click(grid.getChildAt(1).findViewById(R.id.thumbnail_layout));
        click(grid.getChildAt(2).findViewById(R.id.thumbnail_layout));
        TextView done = select.findViewById(R.id.done_text_view);
        // The label counts chosen pictures against the limit of nine.
        assertEquals("完成(2/9)", done.getText().toString());
        click(done);
        // Done finishes the selector, and the publish page comes up through the next started
        // Intent.
        assertTrue(select.isFinishing());

        ActivityController<PublishActivity> publishController = start(PublishActivity.class);
        PublishActivity publish = publishController.get();
        RecyclerView pictures = publish.findViewById(R.id.chooseRecyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Posting is allowed as soon as pictures are chosen, before any text is typed.
        assertTrue(publish.findViewById(R.id.postText).isEnabled());

        click(publish.findViewById(R.id.addLableLayout));
        // The label page is started for a result; its Intent is kept so the result can be passed
        // back by hand.
        Intent lableIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        LableActivity lable = Robolectric.buildActivity(LableActivity.class, lableIntent).setup().get();
        ViewGroup tags = lable.findViewById(R.id.flowlayout);
        // Tags arrive from the server, so the flow layout is empty until they load.
        waitFor(() -> tags.getChildCount() > 0);
        String tagName = ((TextView) tags.getChildAt(0).findViewById(R.id.lableName)).getText().toString();
        click(tags.getChildAt(0));
        assertTrue(lable.isFinishing());
        // Robolectric does not carry results between activities by itself; receiveResult hands the
        // label page's result code and data to the publish page.
        shadowOf(publish).receiveResult(lableIntent, shadowOf(lable).getResultCode(), shadowOf(lable).getResultIntent());
        assertEquals(tagName, ((TextView) publish.findViewById(R.id.lableName)).getText().toString());

        ((EditText) publish.findViewById(R.id.postEdit)).setText("海边的两张照片");
        // leaving the page keeps a draft of it
        publishController.pause();
        // pause() is what saved the draft: text, both pictures and the chosen tag.
        assertEquals("海边的两张照片", AppDataHelper.getImageDraft().getContent());
        assertEquals(2, AppDataHelper.getImageDraft().getImages().size());
        assertEquals(tagName, AppDataHelper.getImageDraft().getTags().get(0).getContentTagName());
        publishController.resume();
        // Clears the Intents started so far, so the next one peeked is the one posting starts.
        shadowOf(app).clearNextStartedActivities();
        click(publish.findViewById(R.id.postText));
        // Uploads and posting run in the background, so the feed is read from the server until the
        // new post is its fourth item.
        waitFor(() -> feed().size() == 4);

        ContentListItemDTO first = feed().get(0);
        assertEquals("海边的两张照片", first.getContent());
        assertEquals(tagName, first.getTags().get(0).getTagName());
        assertEquals(2, first.getPictureList().size());
        for (int i = 0; i < 2; i++) {
            // uploaded to the upload stand-in, and fetched from it
            String url = first.getPictureList().get(i).getUrl();
            // The URL is given as the message, so a failure shows which address was not on the
            // test server.
            assertTrue(url, url.startsWith(server.get().baseUrl()));
            // The file fetched back over HTTP has the 2048 bytes the picture was added with.
            assertEquals(2048, fetch(url).length);
        }
        // The post belongs to the user signed in by logIn.
        assertEquals(AppDataHelper.getUserId(), first.getUserId());
        // once posted, the draft is cleared
        waitFor(() -> AppDataHelper.getImageDraft() == null);
        // 发布成功 brings the (singleTask) home back, whose 推荐 list now shows the post first
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), back.getComponent().getClassName());
        // Handed to the existing instance through newIntent, as a singleTask activity receives it,
        // instead of building a new one.
        homeController.newIntent(back);
        waitFor(() -> homeList.getAdapter().getItemCount() == 4 && homeList.getChildCount() > 0);
        // The new post is now first in the home list.
        assertEquals("海边的两张照片", ((TextView) homeList.getChildAt(0).findViewById(R.id.content_text_view)).getText().toString());

        // the author's page, as another user sees it
        logIn("13800000002");
        // With a different user signed in, the userId extra picks whose posts the page lists.
        Intent page = new Intent(app, PersonalMainActivity.class).putExtra("userId", first.getUserId());
        PersonalMainActivity personal = Robolectric.buildActivity(PersonalMainActivity.class, page).setup().get();
        RecyclerView posts = personal.findViewById(R.id.recyclerView);
        // The author's posts load from the server, so the test waits for a bound first row.
        waitFor(() -> posts.getAdapter().getItemCount() > 0 && posts.getChildCount() > 0);
        assertEquals("海边的两张照片", ((TextView) posts.getChildAt(0).findViewById(R.id.contentText)).getText().toString());
    }

    @Test
    public void pictureAndVideoLimitsAreKept() throws Exception {
        logIn("13800000001");
        // Ten pictures, one more than the limit of nine.
        for (int i = 0; i < 10; i++) {
            MediaStoreProvider.add(app, "many" + i + ".jpg", "image/jpeg", 1024, 0);
        }
        // NAME_MAX_SELECTION sets the limit the selector enforces and shows in its done label.
        Intent intent = new Intent(app, ActivityPictureSelect.class).putExtra("NAME_MAX_SELECTION", 9);
        ActivityPictureSelect select = Robolectric.buildActivity(ActivityPictureSelect.class, intent).setup().get();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // Eleven cells: ten pictures plus the camera cell.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        for (int i = 1; i <= 10; i++) {
            // Scrolls each cell into view first, since only attached children have a view holder
            // to click.
            grid.scrollToPosition(i);
            idle();
            int position = i;
            click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail_layout));
        }
        // The tenth tap is refused with a toast, and the count stays at nine.
        assertEquals("最多只能选择9张图片", toastText());
        assertEquals("完成(9/9)", ((TextView) select.findViewById(R.id.done_text_view)).getText().toString());

        // videos: over 180 s, then over 15 MB, are refused; one within both can be posted
        MediaStoreProvider.add(app, "ok.mp4", "video/mp4", 1024 * 1024, 30_000);
        // 15 MB plus one byte, the smallest size over the NAME_VIDEO_SIZE limit.
        MediaStoreProvider.add(app, "big.mp4", "video/mp4", 15 * 1024 * 1024 + 1, 60_000);
        MediaStoreProvider.add(app, "long.mp4", "video/mp4", 1024 * 1024, 181_000);
        Intent video = new Intent(app, ActivityVideoSelect.class).putExtra("NAME_IS_PUBLISH", true)
                .putExtra("NAME_VIDEO_DURATION", 180L).putExtra("NAME_VIDEO_SIZE", 15L * 1024 * 1024);
        ActivityVideoSelect videoSelect = Robolectric.buildActivity(ActivityVideoSelect.class, video).setup().get();
        RecyclerView videos = videoSelect.findViewById(R.id.recycler_view);
        // Camera plus three videos, newest first, so position 1 is long.mp4, 2 is big.mp4 and 3 is
        // ok.mp4.
        waitFor(() -> videos.getAdapter().getItemCount() == 4 && videos.getChildCount() == 4);
        View videoDone = videoSelect.findViewById(R.id.done_text_view);
        click(videos.getChildAt(1).findViewById(R.id.thumbnail_layout));
        assertEquals("时间不能超过180秒", toastText());
        // A refused video leaves nothing selected, so the done button stays hidden.
        assertEquals(View.GONE, videoDone.getVisibility());
        click(videos.getChildAt(2).findViewById(R.id.thumbnail_layout));
        assertEquals("大小不能超过15M", toastText());
        assertEquals(View.GONE, videoDone.getVisibility());
        click(videos.getChildAt(3).findViewById(R.id.thumbnail_layout));
        assertEquals(View.VISIBLE, videoDone.getVisibility());
        click(videoDone);
        // Done starts the publish page, and the Intent is checked instead of building that page.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The chosen file's path and its duration in milliseconds go to the publish page as
        // extras.
        assertTrue(publish.getStringExtra("selectedVideo").endsWith("ok.mp4"));
        assertEquals(30_000, publish.getLongExtra("duration", 0));
    }

    /**
     * orange() reads pixel colours from Screens.capture, so the button must really be rendered,
     * not only laid out.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the 发布 text is drawn
    public void publishTurnsGreyWhenThePictureIsDeletedAndBackLeavesWithNoFieldFocused() throws Exception {
        logIn("13800000001");
        MediaStoreProvider.add(app, "one.jpg", "image/jpeg", 1024, 0);
        // NAME_IS_PUBLISH is set, so done leads on to PublishActivity.
        Intent intent = new Intent(app, ActivityPictureSelect.class).putExtra("NAME_IS_PUBLISH", true);
        ActivityPictureSelect select = Robolectric.buildActivity(ActivityPictureSelect.class, intent).setup().get();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // Two cells: the camera and one.jpg.
        waitFor(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1).findViewById(R.id.thumbnail_layout));
        click(select.findViewById(R.id.done_text_view));
        ActivityController<PublishActivity> controller = start(PublishActivity.class);
        PublishActivity publish = controller.get();
        View post = publish.findViewById(R.id.postText);
        // With a picture chosen the button shows the orange accent: somewhere in its area red is
        // more than 150 above blue.
        assertTrue(orange(publish, post) > 150);
        // Deleting the only picture leaves nothing to post, so the button is disabled.
        click(((RecyclerView) publish.findViewById(R.id.chooseRecyclerView)).getChildAt(0).findViewById(R.id.delView));
        assertFalse(post.isEnabled());
        // In grey text red and blue are almost equal, so the margin falls under 10.
        assertTrue(orange(publish, post) < 10);
        // Checked before going back: after the delete, nothing on the page has focus.
        assertNull(publish.getCurrentFocus());
        click(publish.findViewById(R.id.backView));
        assertTrue(publish.isFinishing());
        // Runs the rest of the lifecycle, so teardown code on the finished page runs too.
        controller.pause().stop().destroy();
    }

    @Test
    public void aPhotoTakenWithTheCameraIsPosted() throws Exception {
        logIn("13800000001");
        // as on a device, DCIM lies in the external storage (Robolectric keeps the two apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Intent intent = new Intent(app, ActivityPictureSelect.class).putExtra("NAME_IS_PUBLISH", true);
        ActivityPictureSelect select = Robolectric.buildActivity(ActivityPictureSelect.class, intent).setup().get();
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // With no pictures added, the grid holds only the camera cell.
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0).findViewById(R.id.thumbnail_layout));
        // the camera app writes the photo where it is told
        Intent capture = shadowOf(select).getNextStartedActivityForResult().intent;
        // The camera cell asks for a photo with ACTION_IMAGE_CAPTURE and names the output Uri in
        // EXTRA_OUTPUT.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Writes 1024 bytes through the content resolver to that Uri, which is what a camera app
        // does.
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[1024]);
        }
        // RESULT_OK comes with no data Intent, so the selector has to find the photo at the Uri it
        // chose itself.
        shadowOf(select).receiveResult(capture, Activity.RESULT_OK, null);
        click(select.findViewById(R.id.done_text_view));
        PublishActivity publish = start(PublishActivity.class).get();
        // The captured photo reaches the publish page as its one picture.
        assertEquals(1, ((RecyclerView) publish.findViewById(R.id.chooseRecyclerView)).getAdapter().getItemCount());
    }

    // ---- steps ----

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body; try-with-resources closes the stream even if reading fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The text of the latest toast: the app's own toasts show it in their view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown at all.
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // The text is read from message_text_view when the toast has a custom view that
            // contains it.
            TextView message = toast.getView().findViewById(R.id.message_text_view);
            if (message != null) {
                return message.getText().toString();
            }
        }
        // For any other toast it falls back to the text Robolectric recorded.
        return ShadowToast.getTextOfLatestToast();
    }

    /** How far red exceeds blue at most in the view's area of the screen: the accent is orange, grey has none. */
    private static int orange(Activity activity, View view) {
        Bitmap shot = Screens.capture(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts at 0, so a view that is bluer than red everywhere also scores 0.
        int most = 0;
        // Scans every pixel of the view's rectangle in window coordinates: pure orange (255,165,0)
        // scores 255, grey (150,150,150) scores 0.
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                most = Math.max(most, Color.red(shot.getPixel(x, y)) - Color.blue(shot.getPixel(x, y)));
            }
        }
        return most;
    }

    private void logIn(String phone) {
        // Signs in through the server with a fixed password and stores the token and user, as the
        // app does after its own sign-in.
        LoginDTO login = LoginApi.password(phone, "123456").blockingFirst().getData();
        AppDataHelper.saveToken(login.getToken());
        AppDataHelper.saveUser(login.getUserInfo());
    }

    private List<ContentListItemDTO> feed() {
        // Reads the first page of 20 recommended posts for the signed-in user, waiting for the
        // answer.
        return ContentApi.getRecommendContentList(AppDataHelper.getUserId(), 1, 20).blockingFirst().getData().getList();
    }

    private <T extends Activity> ActivityController<T> start(Class<T> cls) {
        // Waits for the next started Intent, checks that it targets cls and builds that activity
        // with setup(), so it is created, started and resumed.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    private static void touch(View view, int action, long downTime, long eventTime) {
        // Advances the main looper's clock to eventTime first, so the event is sent at the time it
        // claims: the up event at t+50 moves the clock 50 ms on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(eventTime - SystemClock.uptimeMillis()));
        // A touch at (10,10) inside the view, with no meta state.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        // Returned to MotionEvent's pool once it has been sent.
        event.recycle();
    }

    private static void click(View view) {
        // Fails with a clear assertion, not a NullPointerException, when a lookup found nothing.
        assertNotNull(view);
        view.performClick();
        // Runs the work the click queued, so the caller sees its effect at once.
        idle();
    }

    private static void idle() {
        // Runs every task now due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
