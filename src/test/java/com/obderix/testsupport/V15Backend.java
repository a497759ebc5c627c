package com.obderix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.stub.backend.BackendServer;
import com.obderix.stub.backend.V15Api;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.dto.LoginDTO;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.data.request.TagRequestBean;
import com.obderix.wangwangsocial.data.request.TopicGroupRequestBean;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in for the v1.5 tests: started once per test JVM on a loopback port, and named to the app
 * through {@code wangwang.v15.url} (read when the app builds its Retrofit) and {@code wangwang.upload.url}; the IM
 * stand-ins deliver through its IM relay ({@code wangwang.im.url}).
 */
public final class V15Backend {

    /**
     * This is set only by url(). It stays null when wangwang.v15.url was already set (for example
     * by TestBackend.start), and giveDiamonds then passes null.
     */
    private static BackendServer server;

    private V15Backend() {
    }

    /**
     * synchronized so concurrent first callers start only one server. That server runs for the
     * rest of the JVM; nothing here stops it.
     */
    public static synchronized String url() throws Exception {
        String url = System.getProperty("wangwang.v15.url");
        // An existing setting wins, and then no server is started here.
        if (url == null) {
            server = new BackendServer().start(0);
            String host = server.baseUrl();
            // Only the v1.5 URL carries the API root; the upload and IM settings get the bare
            // host.
            url = host + V15Api.ROOT;
            System.setProperty("wangwang.v15.url", url);
            System.setProperty("wangwang.upload.url", host);
            System.setProperty("wangwang.im.url", host);
        }
        return url;
    }

    /**
     * Registers the number with the stand-in (SMS code and all) and signs in the way the sign-in screen does:
     * token, IM token and user id go into the login store.
     */
    public static Login signIn(String mobile, String password, String nickname) throws Exception {
        return signIn(mobile, password, nickname, null, null);
    }

    /**
     * As above, registering (the first time) with a birthday (yyyy-MM-dd) and tags ("a,b") as the sign-up
     * screens send them; the tags go into the login store as the sign-in screen puts them there.
     */
    public static Login signIn(String mobile, String password, String nickname, String birthday, String tags) throws Exception {
        return signIn(mobile, password, nickname, birthday, tags, null);
    }

    /** As above, registering with an avatar (a picture's URL) as well, as the sign-up screens require one. */
    public static Login signIn(String mobile, String password, String nickname, String birthday, String tags, String headUrl) throws Exception {
        register(mobile, password, nickname, birthday, headUrl);
        LoginRepository repository = new LoginRepository();
        // blockingFirst waits on this thread for the first answer.
        BaseDTO<LoginDTO> answer = repository.loginPass(mobile, password).blockingFirst();
        Login login = answer.getData().transform();
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        // With null tags there is no tag call, and tags stored earlier in the login store stay as
        // they were.
        if (tags != null) {
            repository.addUserTag(tags).blockingFirst();
            SPManager.newInstance().getLoginSp().user_tags(tags);
        }
        SPManager.newInstance().getLoginSp().rongCloud_token(login.getRongCloudToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
        return login;
    }

    /** Diamonds into the user's wallet (the stand-in this class started). */
    public static void giveDiamonds(Login who, double diamonds) {
        V15Api.giveDiamonds(server, who.getUserInfo().getUserId(), diamonds);
    }

    /** Puts an earlier sign-in back into the login store, as if that user were using the app again. */
    public static void signedInAs(Login login) {
        SPManager.newInstance().getLoginSp().user_token(login.getToken());
        SPManager.newInstance().getLoginSp().rongCloud_token(login.getRongCloudToken());
        SPManager.newInstance().getLoginSp().user_id(login.getUserInfo().getUserId());
    }

    /** Releases a topic as the signed-in user, with one tag, in group 7 under the given name. */
    public static void releaseTopic(String title, String tagName, String groupName) {
        StoryReleaseBean topic = new StoryReleaseBean();
        topic.setTitle(title);
        TagRequestBean tag = new TagRequestBean();
        tag.setTopicTagName(tagName);
        topic.setTopicTagName(Collections.singletonList(tag));
        TopicGroupRequestBean group = new TopicGroupRequestBean();
        // The group id is always 7; only the name varies.
        group.setGroupId(7);
        group.setGroupName(groupName);
        topic.setTopicGroupList(Collections.singletonList(group));
        new StoryRepository().insertTopic(topic).blockingFirst();
    }

    /** Registers the number with the stand-in, SMS code and all, without signing in. */
    public static void register(String mobile, String password, String nickname) throws Exception {
        register(mobile, password, nickname, null, null);
    }

    static void register(String mobile, String password, String nickname, String birthday, String headUrl) throws Exception {
        url();
        LoginRepository repository = new LoginRepository();
        // The code is requested first, so sentCode below has one for this number.
        repository.getPhoneCode(mobile, "1").blockingFirst();
        UserInformation info = new UserInformation();
        info.setMobile(mobile);
        info.setPassword(password);
        info.setNickname(nickname);
        info.setBirthday(birthday);
        info.setHeadUrl(headUrl);
        info.setCode(V15Api.sentCode(mobile));
        repository.register(RequestBodyUtil.getInstance().toBody(info)).blockingFirst();
    }

    /**
     * Follows the app's own navigation: the next activity it started (permission requests skipped), checked to
     * be of the class, built with that intent and resumed.
     */
    public static <T extends Activity> T follow(Class<T> cls) {
        // This is a one-element array so the lambda can hand the intent out.
        Intent[] started = new Intent[1]; // a permission request may come first, the screen a moment later
        // With Duration.ZERO the looper clock stands still while waiting, up to 30 s.
        Waits.waitFor(java.time.Duration.ZERO, () -> (started[0] = nextScreen()) != null);
        Intent next = started[0];
        // An intent returned for its data alone has no component and fails here.
        if (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, was " + next);
        }
        // setup() creates, starts and resumes the activity with that intent.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The next screen the app started (permission requests skipped), or null. */
    public static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && next.getData() == null);
        return next;
    }

    /** The first view under root showing exactly this text, or null. */
    public static android.view.View withText(android.view.View root, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth-first
        // in child order.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
