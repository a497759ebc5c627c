/*
 * Fills in the feedback form reached from the hub's feedback row, then checks the live character
 * counter and the type popup. It attaches two generated PNGs through onActivityResult, submits,
 * and inspects what the test backend stored. The stored record is read by reflection from a
 * private field of V3Api. Each uploaded picture URL is then fetched and its size compared with the
 * local file.
 */
package com.obderix.wangwangprofile.feedback;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Feedback with a chosen type and two pictures is stored on the server, the pictures uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void feedbackIsStoredWithItsPictures() throws Exception {
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);
        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.feedbackLayout));
        FeedbackActivity feedback = ProfileTests.<FeedbackActivity>next().get();

        // Submit starts disabled while the text is empty; the seven-character sentence moves the
        // counter to 7 out of the 500 limit.
        assertTrue(!feedback.submitView.isEnabled());
        feedback.feedbackEdit.setText("列表加载有点慢");
        assertEquals("7/500", feedback.feedbackNumberText.getText().toString());

        ProfileTests.click(feedback.chooseLayout);
        // The type chooser is a PopupWindow rather than a dialog, so it is reached through the
        // application shadow's latest popup.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ProfileTests.click(types.getContentView().findViewById(R.id.feedbackText));
        // Picking the feedbackText item shows its label here and is stored as ideaType "2", as
        // asserted after submit.
        assertEquals("建议", feedback.typeText.getText().toString());

        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + i + ".png");
            // Each picture is a 20×20 PNG in its own colour, blue and then green, so the two files
            // differ.
            Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? Color.BLUE : Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(file.getAbsolutePath());
        }
        // Request code 2001 with paths under NAME_FILE_PATH_LIST delivers the picks, and the photo
        // grid must become visible once it has entries.
        feedback.onActivityResult(2001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("NAME_FILE_PATH_LIST", pictures));
        assertEquals(View.VISIBLE, feedback.photoRecycler.getVisibility());

        ProfileTests.click(feedback.submitView);
        // The activity finishing marks that upload and submit are done, so the backend is read
        // only afterwards.
        waitFor(Duration.ZERO, feedback::isFinishing);

        Map<String, String> stored = storedFeedback().get(0);
        assertEquals("列表加载有点慢", stored.get("content"));
        assertEquals("2", stored.get("ideaType"));
        // The stored pictures field is a comma-joined list of URLs in pick order, so urls[i] is
        // paired with pictures.get(i); only byte lengths are compared.
        String[] urls = stored.get("pictures").split(",");
        assertEquals(2, urls.length);
        for (int i = 0; i < 2; i++) {
            assertTrue(urls[i], urls[i].startsWith(server.get().baseUrl()));
            try (InputStream in = new URL(urls[i]).openStream()) {
                assertEquals(new File(pictures.get(i)).length(), in.readAllBytes().length);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> storedFeedback() throws ReflectiveOperationException {
        // Reads V3Api's private feedback list for this backend instance; the test's get(0) relies
        // on this being the first feedback posted to it.
        Field field = V3Api.class.getDeclaredField("feedback");
        field.setAccessible(true);
        return (List<Map<String, String>>) field.get(V3Api.of(server.get()));
    }
}
