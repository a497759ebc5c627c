package com.obderix.wangwangprofile.bind;

import static com.obderix.wangwangprofile.ProfileTests.await;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.obderix.stub.backend.BackendServer;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListItemDTO;
import com.umeng.socialize.UMShareAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A24: binding QQ through its sign-in adds it to the bind list; unbinding after the warning removes it. */
@RunWith(RobolectricTestRunner.class)
public class BindListTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void bindAndUnbindChangeTheBindList() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        UMShareAPI.setPlatformUser("qq-openid-7", "QQ小旺", null);
        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.accountLayout));
        BindListActivity bind = ProfileTests.<BindListActivity>next().get();
        TextView qq = bind.qqLayout.findViewById(R.id.statusRightText);
        await(() -> "绑定".equals(qq.getText().toString()));

        ProfileTests.click(qq);
        await(() -> "解绑".equals(qq.getText().toString()));
        List<BindListItemDTO> list = UserInfoApi.getBindList().blockingFirst().getData().getList();
        assertEquals(1, list.size());
        assertEquals(3, list.get(0).getBindType());
        assertEquals("qq-openid-7", list.get(0).getBindData1());

        ProfileTests.click(qq);
        DialogFragment warning = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("phone");
        ProfileTests.click(warning.getDialog().findViewById(R.id.confirm_text_view));
        await(() -> "绑定".equals(qq.getText().toString()));
        assertEquals(0, UserInfoApi.getBindList().blockingFirst().getData().getList().size());
    }
}
