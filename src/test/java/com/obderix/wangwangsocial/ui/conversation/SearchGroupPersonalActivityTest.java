/*
 * Tests the search screen that the messages tab's toolbar button opens. It checks searching by
 * group name, switching to the people mode through a popup and searching by mobile number, a cap
 * on the length of the input, and the message shown for a network error. Each test signs in first;
 * the first test creates the group from one account and searches from another. The failure test
 * replaces the presenter's repository through reflection before the search runs, so the search
 * fails without any network call.
 */
package com.obderix.wangwangsocial.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obderix.base.bean.dto.BaseListDTO;
import com.obderix.base.common.MvpActivity;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.dto.SearchGroupDTO;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.ui.conversation.presenter.SearchGroupPersonalPresenter;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Search: from the messages tab's search button, a word finds the group named with it (app/group/search), and
 * in the people mode a mobile number finds its user (app/user/search), both created in the backend stand-in. A
 * search that fails is told to the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SearchGroupPersonalActivityTest {

    @Test
    public void aWordFindsTheGroupAndAMobileNumberFindsThePerson() throws Exception {
        // The first account creates the group through the repository directly; the second then
        // signs in to search for it.
        V15Backend.signIn("13800008821", "secret1", "爬山达人");
        CreateGroupRequest create = new CreateGroupRequest();
        create.setGroupName("周末爬山");
        create.setIsOpen(1);
        create.setIsFree(1);
        new GroupRepository().createGroup(create).blockingFirst();
        V15Backend.signIn("13800008822", "secret2", "找群的人");

        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        // The toolbar's right button starts the search screen; that screen is built from the
        // intent the button started.
        Screens.click(main.findViewById(R.id.toolbar_ivb_right));
        SearchGroupPersonalActivity search = Robolectric.buildActivity(SearchGroupPersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView results = search.findViewById(R.id.rcv_search_detail);
        EditText input = search.findViewById(R.id.et_search_input);

        input.setText("爬山");
        // With text in the input, clicking tv_search_cancel runs the search.
        Screens.click(search.findViewById(R.id.tv_search_cancel));
        // name returns null until result row 0 is bound.
        Waits.waitFor(Duration.ZERO, () -> name(results) != null);
        assertEquals("周末爬山", name(results));
        assertEquals(1, results.getAdapter().getItemCount());

        Screens.click(search.findViewById(R.id.tv_search_type));
        // Idling the main looper lets the popup show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup types = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's second child is the people mode entry, checked against its string resource.
        assertEquals(search.getString(R.string.search_add_personal), ((TextView) types.getChildAt(1)).getText().toString());
        Screens.click(types.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        // The mobile number of the account that created the group, whose name the search should
        // return.
        input.setText("13800008821");
        Screens.click(search.findViewById(R.id.tv_search_cancel));
        Waits.waitFor(Duration.ZERO, () -> "爬山达人".equals(name(results)));
        assertEquals("爬山达人", name(results));
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void aFullMobileNumberTakesNoMoreDigitsWhereverTheyAreTyped() throws Exception {
        V15Backend.signIn("13800008823", "secret3", "输号码的人");
        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("wang://com.obderix.wangwangsocial/newmain"));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        Screens.click(main.findViewById(R.id.toolbar_ivb_right));
        SearchGroupPersonalActivity search = Robolectric.buildActivity(SearchGroupPersonalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(R.id.et_search_input);

        input.setText("13800008821");
        // Inserting a "5" in front would make 12 digits, so the input rejects it; the appended "2"
        // is rejected the same way.
        input.getText().insert(0, "5");
        input.append("2");
        assertEquals("13800008821", input.getText().toString());
    }

    @Test
    public void aFailedSearchIsToldToTheUser() throws Exception {
        V15Backend.signIn("13800008824", "secret4", "断网的人");
        // Built with no intent, since this test never goes through the home screen.
        SearchGroupPersonalActivity search = Robolectric.buildActivity(SearchGroupPersonalActivity.class).setup().get();
        // presenter is declared on MvpActivity and groupRepository on the presenter, so each is
        // looked up on its own declaring class.
        Field presenter = MvpActivity.class.getDeclaredField("presenter");
        Field repository = SearchGroupPersonalPresenter.class.getDeclaredField("groupRepository");
        presenter.setAccessible(true);
        repository.setAccessible(true);
        // Swapped before the click, so the search calls this repository, whose getSearchGroup
        // fails at once with an IOException.
        repository.set(presenter.get(search), new GroupRepository() { // the network is down
            @Override
            public Observable<BaseListDTO<SearchGroupDTO>> getSearchGroup(String keyWord, int page, int size) {
                return Observable.error(new IOException("offline"));
            }
        });
        ((EditText) search.findViewById(R.id.et_search_input)).setText("爬山");
        // Cleared so that the latest toast can only come from this search.
        ShadowToast.reset();
        Screens.click(search.findViewById(R.id.tv_search_cancel));
        Waits.waitFor(Duration.ZERO, () -> ShadowToast.getLatestToast() != null);
        // An IOException from the search is shown to the user as this timeout text.
        assertEquals("网络连接超时!", ShadowToast.getTextOfLatestToast());
    }

    private static String name(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Reads the name of result row 0, or null while that row is not bound.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_search_name)).getText().toString();
    }
}
