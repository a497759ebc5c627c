/*
 * Opens the labels screen from the hub and waits for the seeded two selected and six unselected
 * tags. It enters manage mode, moves the first unselected tag into the selection, and leaves
 * manage mode to save. The result is checked against the server's tag list, filtered to the user's
 * own tags.
 */
package com.obderix.wangwangprofile.lable;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;
import com.obderix.wangwangsocial.modelservice.api.TagApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** In manage mode a tag moves into the user's labels, and saving stores them on the server. */
@RunWith(RobolectricTestRunner.class)
public class LableTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void labelsSave() {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.lableLayout));
        LableActivity lable = ProfileTests.<LableActivity>next().get();
        waitFor(Duration.ZERO, () -> lable.selectedFlowLayout.getChildCount() == 2 && lable.unselectedFlowLayout.getChildCount() == 6);

        // The submit view also switches modes: its first click enters manage mode and relabels it,
        // and the second saves and restores the label.
        ProfileTests.click(lable.submitView);
        assertEquals("完成", lable.submitView.getText().toString());
        // The name is read before the click, because the click moves that tag out of the
        // unselected list.
        String added = lable.unSelectedTags.get(0).getTagName();
        ProfileTests.click(lable.unselectedFlowLayout.getChildAt(0));
        waitFor(Duration.ZERO, () -> lable.selectedFlowLayout.getChildCount() == 3);
        ProfileTests.click(lable.submitView);
        assertEquals("管理", lable.submitView.getText().toString());

        // The save completes asynchronously, so the server is polled until it reports three own
        // tags: the two seeded ones plus the added one.
        waitFor(Duration.ZERO, () -> selfTags().size() == 3);
        List<String> mine = selfTags();
        assertEquals(true, mine.contains(added));
    }

    /**
     * Collects the names of tags the server marks with isSelfTag 1; any other value counts as not
     * chosen.
     */
    private static List<String> selfTags() {
        List<String> names = new ArrayList<>();
        for (TagInfoDTO tag : TagApi.taglist().blockingFirst().getData().getList()) {
            if (tag.getIsSelfTag() == 1) names.add(tag.getTagName());
        }
        return names;
    }
}
