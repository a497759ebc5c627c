/*
 * Checks the share tree built from a story with one earlier sharer. As the author it posts a photo
 * story through the repository, a second account records a share, and a third opens the story's
 * detail through the navigation helper and shares from the dialog there. Once the share history
 * shows that share, it opens the share tree screen and checks the share count and the tree view's
 * private node list, read by reflection as level:nickname pairs.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkResourceRequestBean;
import com.obderix.wangwangsocial.ui.story.model.ShareModel;
import com.obderix.wangwangsocial.ui.story.view.ShareView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Share tree: a story one friend already shared is shared again from its detail screen (WeChat, through
 * the share dialog); its share tree then shows the author with both sharers under him, and the share count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ShareTreeActivityTest {

    @Test
    public void aStorySharedFromItsPageShowsBothSharersUnderTheAuthor() throws Exception {
        V15Backend.signIn("13800008001", "secret1", "作者");
        PubStoryRequestBean story = new PubStoryRequestBean();
        story.setContent("今天的故事");
        TalkResourceRequestBean picture = new TalkResourceRequestBean();
        // The picture URL is built from the "wangwang.upload.url" system property; media type 3
        // marks a photo as in the post tests, and postStory returns the new story's id in its
        // data.
        picture.setUrl(System.getProperty("wangwang.upload.url") + "story.jpg");
        picture.setMediaType(3);
        story.setTalkResource(Collections.singletonList(picture));
        int talkId = new StoryRepository().postStory(story).blockingFirst().getData();
        V15Backend.signIn("13800008002", "secret2", "先分享的人");
        new StoryRepository().addShareHistory(talkId, 1).blockingFirst();
        V15Backend.signIn("13800008003", "secret3", "我");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail screen is reached through the navigation helper, and the started intent is
        // built into StoryDetailPhotoActivity.
        NavigationManager.gotoStoryPhotoDetail(host, talkId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        StoryDetailPhotoActivity detail = Robolectric.buildActivity(StoryDetailPhotoActivity.class, intent).setup().get();
        TextView text = detail.findViewById(R.id.tv_content);
        Waits.waitFor(Duration.ZERO, () -> "今天的故事".contentEquals(text.getText()));

        // Here tv_watched brings up the share dialog, a fragment tagged with the detail activity's
        // class name.
        detail.findViewById(R.id.tv_watched).performClick();
        Waits.waitFor(Duration.ZERO, () -> detail.getSupportFragmentManager().findFragmentByTag(StoryDetailPhotoActivity.class.getName()) != null);
        Fragment share = detail.getSupportFragmentManager().findFragmentByTag(StoryDetailPhotoActivity.class.getName());
        share.getView().findViewById(R.id.sv_wechat).performClick();
        // Waits until this account's share history holds exactly one entry, so the tree is opened
        // only after the share was recorded.
        Waits.waitFor(Duration.ZERO, () -> new StoryRepository().getStoryShareHistory(1, 10, 1).blockingFirst().getData().transform().getList().size() == 1);

        detail.findViewById(R.id.iv_share_tree).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        ShareTreeActivity tree = Robolectric.buildActivity(ShareTreeActivity.class, next).setup().get();
        TextView count = tree.findViewById(R.id.tv_shareCount);
        // Two shares: the earlier sharer's and this account's.
        Waits.waitFor(Duration.ZERO, () -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());

        // The tree view keeps its nodes in a private field, read with ReflectionHelpers; three
        // nodes means the author plus both sharers.
        Waits.waitFor(Duration.ZERO, () -> ((List<?>) ReflectionHelpers.getField(tree.findViewById(R.id.share_tree), "nodes")).size() == 3);
        List<ShareModel> nodes = ReflectionHelpers.getField(tree.findViewById(R.id.share_tree), "nodes");
        List<String> names = new ArrayList<>();
        for (ShareModel node : nodes) names.add(node.getLevel() + ":" + node.getNickname());
        // Both sharers sit at level 1 under the author at level 0, in the order they shared.
        assertEquals("[0:作者, 1:先分享的人, 1:我]", names.toString());
    }
}
