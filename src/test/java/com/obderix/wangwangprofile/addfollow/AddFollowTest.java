/*
 * Signs in as the seeded user, opens the add-follow screen by its route and searches twice,
 * reading the activity's fields directly. A known nickname must give one result row that shows its
 * follow button. An unknown nickname must show the empty text and hide the result card.
 */
package com.obderix.wangwangprofile.addfollow;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching a nickname finds the seeded user; an unknown one shows the empty text. */
@RunWith(RobolectricTestRunner.class)
public class AddFollowTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void searchFindsASeededUser() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        AddFollowActivity activity = ProfileTests.<AddFollowActivity>route("/ModuleProfile/AddFollowActivity").get();

        activity.idEdit.setText("阿财");
        ProfileTests.click(activity.searchView);
        // Both the visible card and exactly one row are required, so a half-finished result does
        // not pass.
        waitFor(Duration.ZERO, () -> activity.resultCardView.getVisibility() == View.VISIBLE
                && activity.resultRecyclerView.getChildCount() == 1);
        View row = activity.resultRecyclerView.getChildAt(0);
        assertEquals("阿财", ((TextView) row.findViewById(R.id.userNameText)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.followView).getVisibility());

        activity.idEdit.setText("没有这个人");
        ProfileTests.click(activity.searchView);
        waitFor(Duration.ZERO, () -> activity.emptyText.getVisibility() == View.VISIBLE);
        // The failed search hides the earlier result instead of showing it next to the empty text.
        assertEquals(View.GONE, activity.resultCardView.getVisibility());
    }
}
