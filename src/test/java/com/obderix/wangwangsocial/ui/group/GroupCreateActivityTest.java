/*
 * Drives the whole group-creation flow under Robolectric, building each next screen from the
 * intent its predecessor started and handing results back with receiveResult. The cover comes from
 * the gallery picker, the name from the create screen, and the ages and labels from the condition
 * screen; then the matching screen's confirm finishes the flow. At the end, the user's group list
 * is fetched straight from the server through GroupRepository. It must hold exactly one group
 * carrying every value chosen along the way. The steps have to run in this order, because each
 * activity is built from the intent queued by the one before it.
 */
package com.obderix.wangwangsocial.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Create a group: a cover from the gallery, a name, two labels and the 80s/90s, then the matching screen,
 * which closes the earlier steps and, with nobody invited, opens the group's conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class GroupCreateActivityTest {

    @Test
    public void aFreeGroupIsCreatedFromTheGalleryCoverNameLabelsAndAges() throws Exception {
        Login me = V15Backend.signIn("13800008101", "secret1", "建群的人");
        // Both permissions are granted before any screen is built, so the cover step already runs
        // with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();

        Screens.click(create.findViewById(R.id.riv_group_cover));
        // The source choice is a fragment tagged with the create screen's class name (see
        // dialogView); the wait ends once that fragment has a view.
        Waits.waitFor(Duration.ZERO, () -> dialogView(create) != null);
        V15Backend.withText(dialogView(create), create.getString(R.string.txt_wang_gallery)).performClick();
        // This takes the gallery request off the shadow's queue. Its intent both builds
        // WangGalleryActivity and is passed back to receiveResult, so the result is matched to
        // this request.
        ShadowActivity.IntentForResult toGallery = shadowOf(create).getNextStartedActivityForResult();
        V15Backend.nextScreen(); // the same start, off the app's list, so later waits see only the screens after it
        WangGalleryActivity gallery = Robolectric.buildActivity(WangGalleryActivity.class, toGallery.intent).setup().get();
        RecyclerView pictures = gallery.findViewById(R.id.rv_gallery_list);
        // At least two rows are needed because index 1 is tapped; that choice is why the cover URL
        // checked below ends in "/gallery/2.png".
        Waits.waitFor(Duration.ZERO, () -> pictures.getChildCount() > 1);
        pictures.getChildAt(1).performClick();
        // Tapping a picture finishes the gallery at once; its result intent is then delivered to
        // the create screen by hand.
        assertTrue(gallery.isFinishing());
        shadowOf(create).receiveResult(toGallery.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());

        ((EditText) create.findViewById(R.id.et_group_name)).setText("周末徒步");
        Screens.click(create.findViewById(R.id.toolbar_tvb_right));
        // The condition screen is started with a plain start, not for a result, so the for-result
        // queue is not used here.
        Intent toCondition = shadowOf(create).getNextStartedActivity();
        assertTrue(toCondition.getStringExtra("EXTRA_GROUP_COVER_URL").endsWith("/gallery/2.png"));
        GroupConditionActivity condition = Robolectric.buildActivity(GroupConditionActivity.class, toCondition).setup().get();
        ((CheckBox) condition.findViewById(R.id.cb_ages_80)).setChecked(true);
        ((CheckBox) condition.findViewById(R.id.cb_ages_90)).setChecked(true);

        // The labels screen is opened for a result and hands its picks back on back press, not
        // through a confirm button.
        Screens.click(condition.findViewById(R.id.rl_group_label_container));
        ShadowActivity.IntentForResult toLabels = shadowOf(condition).getNextStartedActivityForResult();
        V15Backend.nextScreen(); // the same start, off the app's list, so later waits see only the screens after it
        GroupLabelsActivity labels = Robolectric.buildActivity(GroupLabelsActivity.class, toLabels.intent).setup().get();
        ViewGroup flow = labels.findViewById(R.id.rl_labels);
        Waits.waitFor(Duration.ZERO, () -> flow.getChildCount() > 2);
        ((CheckBox) V15Backend.withText(flow, "旅行")).setChecked(true);
        ((CheckBox) V15Backend.withText(flow, "摄影")).setChecked(true);
        labels.onBackPressed();
        shadowOf(condition).receiveResult(toLabels.intent, Activity.RESULT_OK, shadowOf(labels).getResultIntent());

        Screens.click(condition.findViewById(R.id.toolbar_tvb_right));
        // The matching screen is not queued synchronously by the click, so the test waits until an
        // intent is waiting before taking it.
        Waits.waitFor(Duration.ZERO, () -> shadowOf(condition).peekNextStartedActivity() != null);
        Intent toMatching = shadowOf(condition).getNextStartedActivity();
        GroupMemberMatchingActivity matching = Robolectric.buildActivity(GroupMemberMatchingActivity.class, toMatching).setup().get();
        // Building the matching screen is what finishes the create and condition screens.
        Waits.waitFor(Duration.ZERO, () -> create.isFinishing() && condition.isFinishing());
        assertTrue("the matching screen closes the earlier steps", create.isFinishing() && condition.isFinishing());

        Screens.click(matching.findViewById(R.id.toolbar_tvb_right));
        // The confirm shows a fragment tagged with the matching class name plus "_msg". The
        // two-second idle then runs the main looper's delayed work, after which the screen has
        // finished and started the conversation.
        Waits.waitFor(Duration.ZERO, () -> matching.getSupportFragmentManager().findFragmentByTag(GroupMemberMatchingActivity.class.getName() + "_msg") != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int groupId = toMatching.getIntExtra("EXTRA_GROUP_ID", -1);
        assertTrue(matching.isFinishing());
        // The conversation's targetId is the group id followed by "-0"; for example, group 17
        // gives "17-0". The -1 default would only appear if the extra were absent.
        assertEquals(groupId + "-0", shadowOf(matching).getNextStartedActivity().getData().getQueryParameter("targetId"));

        GroupListRequestBean request = new GroupListRequestBean(1, 10);
        // This reads page 1, size 10, of this user's groups; exactly one is expected, since this
        // user created only this one.
        List<Group> mine = new GroupRepository().getGroupList(me.getUserInfo().getUserId(), request).blockingFirst().getData().transform().getList();
        assertEquals(1, mine.size());
        assertEquals("周末徒步", mine.get(0).getName());
        assertEquals(groupId, mine.get(0).getGroupId());
        // Labels come back in the order they were checked, and ages as the strings of the two
        // checked boxes. The group must be free, though the test never touched any fee setting.
        assertEquals(Arrays.asList("旅行", "摄影"), mine.get(0).getLabels());
        assertEquals(Arrays.asList("80", "90"), mine.get(0).getAllowAges());
        assertTrue(mine.get(0).isFree());
    }

    private static View dialogView(GroupCreateActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(GroupCreateActivity.class.getName());
        return dialog == null ? null : dialog.getView();
    }
}
