/*
 * Drives the personal page end to end against the test backend. It logs in as the author, sets a
 * pure white avatar and opens the author's page through its route. It checks the post row and its
 * picture preview, then hides the post through the action sheet and the confirm dialog. Logged in
 * as a second user, it confirms the post is gone from the API list and from a newly built page,
 * then follows the author and opens chat. Back as the author, it deletes the post. Login state is
 * global in AppDataHelper, so each logIn switches who the API calls act for, while the author's
 * activity stays alive across those switches.
 */
package com.obderix.wangwangpersonal;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangpersonal.personal.PersonalMainActivity;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.api.LoginApi;
import com.obderix.wangwangsocial.modelservice.api.UserAvatarApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * One's own personal page, opened by its route (picture preview), and someone else's (follow, then chat):
 * hiding a post takes it out of what others see of the page,
 * deleting takes it away; the header dims the avatar under its white words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the header's pixels
public class PersonalJobsTest {
    /**
     * One backend serves the whole class; server.get() hands it to V3Api for setting up files.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs every main-looper task due within the next minute, so work queued while the
        // application started is finished before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void hiddenPostLeavesOthersViewOfThePageAndADeletedOneLeavesIt() {
        int author = logIn("13800000001");
        // A white png put on the backend and used as the avatar makes the dimmed header colour
        // predictable: white under the overlay must read 0xFF666666.
        V3Api.of(server.get()).picture("white.png", "png", 0xFFFFFF);
        UserAvatarApi.updateAvatar(System.getProperty("wangwang.upload.url") + "white.png").blockingFirst();
        String post = "周末去海边拍了日落";
        PersonalRouterHelper.toPersonalPage(author);
        // The route only records a start request, so the test waits for it, then consumes it with
        // getNextStartedActivity and builds the activity itself with setup().
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalMainActivity.class.getName(), intent.getComponent().getClassName());
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class, intent).setup().get();
        // the white avatar is dimmed under the white words, here and on the next visit (others' view), whose blur comes from its cache through Glide
        waitFor(() -> Screens.colourLeftOf(page, page.findViewById(R.id.nameText)) == 0xFF666666);
        RecyclerView posts = page.findViewById(R.id.recyclerView);
        // Exactly one row, the author's only post.
        waitFor(() -> posts.getChildCount() == 1);
        View row = posts.getChildAt(0);
        assertEquals(post, ((TextView) row.findViewById(R.id.contentText)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.hideView).getVisibility());
        assertEquals("one's own page has no follow or chat", View.GONE, page.findViewById(R.id.followView).getVisibility());
        // its picture opens the page's picture preview
        RecyclerView pictures = row.findViewById(R.id.recyclerView);
        // The inner picture list lays out after the outer row, so it is polled separately.
        waitFor(() -> pictures.getChildCount() == 1);
        click(pictures.getChildAt(0).findViewById(R.id.image));
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(com.obderix.wangwangpersonal.preview.ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview URL is built from the same upload property as the avatar URL, joined with
        // the post's picture name.
        assertEquals(System.getProperty("wangwang.upload.url") + "seed_sunset.jpg", preview.getStringArrayListExtra("urls").get(0));

        // hide it
        click(row.findViewById(R.id.moreView));
        chooseAction(page, "设为隐藏动态");
        confirm(page);
        // The row is looked up again instead of reusing row, since the adapter may rebind or
        // replace its views after the change.
        waitFor(() -> posts.getChildAt(0).findViewById(R.id.hideView).getVisibility() == View.VISIBLE);
        // For the author the hidden post still counts, so hiding keeps it in the author's own
        // list.
        assertEquals(1, texts(postsOf(author)).size());
        // From here the API calls act as the second user.
        logIn("13800000003");
        assertFalse(texts(postsOf(author)).contains(post));
        // Built directly with a userId extra instead of the route, so the page must take the user
        // to show from that extra.
        PersonalMainActivity othersView = Robolectric.buildActivity(PersonalMainActivity.class,
                new Intent(app, PersonalMainActivity.class).putExtra("userId", author)).setup().get();
        RecyclerView othersPosts = othersView.findViewById(R.id.recyclerView);
        waitFor(() -> Screens.colourLeftOf(othersView, othersView.findViewById(R.id.nameText)) == 0xFF666666);
        // others see the empty page, with follow
        waitFor(() -> showsText(othersPosts, app.getString(R.string.personal_empty)));
        assertFalse(showsText(othersPosts, post));
        // Checks the presenter's data as well as the views, so an empty list that is only drawn,
        // not held, would fail.
        assertTrue(othersView.getPresenter().getContentList().isEmpty());
        waitFor(() -> othersView.findViewById(R.id.followView).getVisibility() == View.VISIBLE);
        // following the author offers the chat entry, which opens the conversation with them
        assertEquals(View.GONE, othersView.findViewById(R.id.chatView).getVisibility());
        click(othersView.findViewById(R.id.followView));
        waitFor(() -> othersView.findViewById(R.id.chatView).getVisibility() == View.VISIBLE);
        click(othersView.findViewById(R.id.chatView));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obderix.wangwangim.conversation.ConversationActivity", chat.getComponent().getClassName());
        // The author's id travels as a String extra, e.g. author 5 gives "5".
        assertEquals(String.valueOf(author), chat.getStringExtra("toId"));

        // delete it
        logIn("13800000001");
        click(posts.getChildAt(0).findViewById(R.id.moreView));
        chooseAction(page, "删除");
        confirm(page);
        waitFor(() -> posts.getAdapter().getItemCount() == 0);
        // The backend list is empty too, so deletion removed the post, not only its row.
        assertTrue(postsOf(author).isEmpty());
    }

    // ---- steps ----

    private static int logIn(String phone) {
        // Every account used here shares the password 123456; blockingFirst waits for the first
        // response.
        LoginDTO login = LoginApi.password(phone, "123456").blockingFirst().getData();
        AppDataHelper.saveToken(login.getToken());
        AppDataHelper.saveUser(login.getUserInfo());
        return login.getUserInfo().getUserId();
    }

    private static List<ContentListItemDTO> postsOf(int userId) {
        List<ContentListItemDTO> list = ContentApi.getContentUserIdList(userId, 1, 20).blockingFirst().getData().getList();
        // A null list from the backend becomes an empty one, so the size and isEmpty checks above
        // cannot throw.
        return list == null ? new ArrayList<>() : list;
    }

    private static List<String> texts(List<ContentListItemDTO> posts) {
        List<String> texts = new ArrayList<>();
        for (ContentListItemDTO p : posts) {
            texts.add(p.getContent());
        }
        return texts;
    }

    /**
     * Depth-first search that returns true at the first TextView whose whole text equals text;
     * views that are neither TextView nor ViewGroup give false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void chooseAction(PersonalMainActivity page, String action) {
        // item_layout holds one child per action, each with a text_view label.
        ViewGroup items = dialog(page, WWActionSheetDialog.class).getDialog().findViewById(R.id.item_layout);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (action.equals(((TextView) item.findViewById(R.id.text_view)).getText().toString())) {
                click(item);
                return;
            }
        }
        // A missing or renamed action fails the test here instead of silently clicking nothing.
        throw new AssertionError("no action " + action);
    }

    private static void confirm(PersonalMainActivity page) {
        click(dialog(page, WWYesNoDialog.class).getDialog().findViewById(R.id.confirm_text_view));
    }

    private static <T extends DialogFragment> T dialog(PersonalMainActivity page, Class<T> cls) {
        // Idles first so a dialog shown by a pending fragment transaction is added before the
        // search.
        idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // isAdded skips a dismissed dialog still listed by the manager; the first match wins.
            if (cls.isInstance(f) && f.isAdded()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    private static void click(View view) {
        // Fails clearly when a findViewById above returned null.
        assertNotNull(view);
        view.performClick();
        // Runs what the click listener posted, so the next step sees its effect.
        idle();
    }

    private static void idle() {
        // Runs only tasks due now, unlike setUp's idleFor, which also advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
