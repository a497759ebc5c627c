/*
 * Seeds a star user with twelve followers and checks the hub's fan count and the paging of the
 * fans list. The list shows ten on first load, twelve after load-more, and the presenter holds ten
 * again after refresh. The star's follow list is then opened and must be empty, because the star
 * followed nobody.
 */
package com.obderix.wangwangprofile.follow;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.modelservice.api.UserFriendApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The fans list pages by ten; the follow list shows who the user follows. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrFansListTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void fansAndFollowListsPage() {
        LoginDTO star = ProfileTests.signInWithCode(server.get(), "13900000100");
        int starId = star.getUserInfo().getUserId();
        // Each follower signs in with a number built from the loop index as two digits, 01 to 12,
        // so none equals the star's number, and each follow is sent as that session's user.
        for (int i = 1; i <= 12; i++) {
            ProfileTests.signInWithCode(server.get(), String.format("139000001%02d", i));
            UserFriendApi.updateFriend(UserFriendApi.TYPE_FRIEND_FOLLOW, starId).blockingFirst();
        }
        // Signing the star back in makes the star the session user for the screens that follow.
        ProfileTests.signInWithCode(server.get(), "13900000100");

        ActivityController<ProfileActivity> profile = ProfileTests.route("/ModuleProfile/ProfileActivity");
        TextView fans = profile.get().findViewById(R.id.fansCountText);
        waitFor(Duration.ZERO, () -> "12".equals(fans.getText().toString()));

        ProfileTests.click(profile.get().findViewById(R.id.fansLayout));
        ActivityController<FollowOrFansListActivity> list = ProfileTests.next();
        FollowOrFansListActivity activity = list.get();
        waitFor(Duration.ZERO, () -> activity.followRecyclerView.getAdapter().getItemCount() == 10);
        assertEquals("我的粉丝", activity.descText.getText().toString());

        // onLoadMore and onRefresh are called directly with the activity's refresh layout instead
        // of a swipe. Refresh replaces the presenter's list with the first page of ten instead of
        // appending to it.
        activity.onLoadMore(activity.refreshLayout);
        waitFor(Duration.ZERO, () -> activity.followRecyclerView.getAdapter().getItemCount() == 12);
        activity.onRefresh(activity.refreshLayout);
        waitFor(Duration.ZERO, () -> activity.getPresenter().getAttentionList().size() == 10);

        ProfileTests.click(profile.get().findViewById(R.id.followLayout));
        FollowOrFansListActivity follow = ProfileTests.<FollowOrFansListActivity>next().get();
        ProfileTests.idle();
        waitFor(Duration.ZERO, () -> "关注".equals(follow.descText.getText().toString()));
        // Only the twelve followed the star and never the reverse, so the star's follow list has
        // no items.
        assertEquals(0, follow.followRecyclerView.getAdapter().getItemCount());
    }
}
