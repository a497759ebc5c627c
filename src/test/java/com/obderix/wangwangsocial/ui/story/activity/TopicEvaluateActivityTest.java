/*
 * Drives a topic's evaluation screen through two signed-in users against the backend: a reader
 * sends an evaluation, then the topic's author reopens the same screen and replies to it. The
 * topic id is taken from the first item of the repository's first list page. Both screens are
 * built from one captured intent, so the switch back to the author must come before the second
 * screen is built. A final repository query checks that both texts reached the server and are not
 * only listed.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.TopicEvaluateRequestBean;
import com.obderix.wangwangsocial.data.request.TopicRequestBean;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Topics, evaluations: a reader's first evaluation, sent from a topic's evaluation screen, is stored and listed
 * there for its author, who taps it, writes a reply and sends it, and the reply ("author回复reader: text") is listed under it, on the server too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TopicEvaluateActivityTest {

    @Test
    public void theAuthorAnswersAReadersEvaluation() throws Exception {
        // The author's Login is kept so the session can be switched back to it once the reader has
        // evaluated.
        Login author = V15Backend.signIn("13800005601", "secret1", "话题作者");
        V15Backend.releaseTopic("周末去哪", "户外", "爬山群");
        TopicRequestBean page = new TopicRequestBean();
        page.setPageNumber(1);
        page.setPageSize(10);
        // Page 1, size 10; the first item's id is taken as the released topic's id, so the test
        // relies on that topic being listed first.
        int topicId = new StoryRepository().selectTopicList(page).blockingFirst().getData().transform().getList().get(0).getId();

        // Signing in the reader replaces the session, so the evaluation below is sent as this
        // user.
        V15Backend.signIn("13800005602", "secret2", "读者小周");
        // A bare activity serves as the context NavigationManager starts from, so the intent it
        // records can be captured and reused for both screens.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoTopicEvaluate(detail, topicId);
        Intent next = shadowOf(detail).getNextStartedActivity();
        TopicEvaluateActivity first = Robolectric.buildActivity(TopicEvaluateActivity.class, next).setup().get();
        ((EditText) first.findViewById(R.id.et_reply)).setText("值得一去");
        first.findViewById(R.id.cm_tvb_send).performClick();
        RecyclerView evaluations = first.findViewById(R.id.rv_evaluate);
        // The send completes asynchronously; one child in the list is taken as the sign that the
        // evaluation was stored and listed.
        Waits.waitFor(Duration.ZERO, () -> evaluations.getChildCount() == 1);

        // Switching back to the author before building the second screen is what makes it load for
        // the topic's owner.
        V15Backend.signedInAs(author);
        TopicEvaluateActivity screen = Robolectric.buildActivity(TopicEvaluateActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_evaluate);
        // The new screen loads the list again, so its single row is the reader's evaluation, shown
        // under the reader's nickname.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 1);
        assertEquals("读者小周", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the evaluation row makes it the reply target, so the text sent next goes under
        // it.
        list.getChildAt(0).performClick();
        ((EditText) screen.findViewById(R.id.et_reply)).setText("欢迎一起去");
        screen.findViewById(R.id.cm_tvb_send).performClick();
        // Replies show in a nested list inside the first row; the expected text is the replier's
        // name, 回复, the evaluator's name, a colon and a space, then the reply.
        Waits.waitFor(Duration.ZERO, () -> replies(list).getChildCount() == 1);
        assertEquals("话题作者回复读者小周: 欢迎一起去", ((TextView) replies(list).getChildAt(0)).getText().toString());

        TopicEvaluateRequestBean query = new TopicEvaluateRequestBean();
        query.setTopicId(topicId);
        query.setPageNumber(1);
        // Page 1 with no page size set; the first stored evaluation must be the reader's, and its
        // first balk entry must be the author's reply.
        List<TopicEvaluateModel> stored = new StoryRepository().queryCommenList(RequestBodyUtil.getInstance().toBody(query))
                .blockingFirst().getData().transform().getList();
        assertEquals("值得一去", stored.get(0).getContent());
        assertEquals("欢迎一起去", stored.get(0).getTopicCommentBalkList().get(0).getBalkContent());
    }

    /**
     * Looks up the first row's nested reply list on every call, so it sees the row as it is bound
     * after the list refreshes.
     */
    private static RecyclerView replies(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.rl_reply);
    }
}
