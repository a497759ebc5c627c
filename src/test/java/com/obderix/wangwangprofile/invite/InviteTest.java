/*
 * Opens the invite screen from the hub and taps the friend-circle share. Through the share
 * library's recorded actions it checks that exactly one share went to WEIXIN_CIRCLE, carrying the
 * personal invitation page whose shareId is the signed-in user's id.
 */
package com.obderix.wangwangprofile.invite;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Inviting shares the user's invitation page to the chosen platform and records the share. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void inviteSharesTheInvitationPage() {
        LoginDTO login = ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.invateLayout));
        InviteActivity invite = ProfileTests.<InviteActivity>next().get();
        // The count is taken before the tap so the check holds even if earlier shares were
        // recorded.
        int before = ShareAction.shared().size();

        ProfileTests.click(invite.findViewById(R.id.friendShare));
        // The success toast marks that the share callback has run, so the recorded list is read
        // only after it.
        waitFor(Duration.ZERO, () -> "分享成功".equals(ProfileTests.latestToast()));
        List<ShareAction> shared = ShareAction.shared();
        assertEquals(before + 1, shared.size());
        // The newest recorded share is the last element.
        ShareAction share = shared.get(shared.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.getPlatform());
        assertEquals("http://share.example/share/H5/personal/index.html?shareId=" + login.getUserInfo().getUserId(),
                share.getWeb().toUrl());
    }
}
