package com.obderix.wangwangprofile.profile;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.obderix.stub.backend.V3Api;
import com.obderix.testsupport.Screens;
import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.modelservice.api.UserAvatarApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The hub's header shows the user's avatar blurred, also when the avatar is a JPEG (decoded as RGB_565), and dimmed, and a level badge beside Lv.N. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // bitmaps as on a phone
public class ProfileHubTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void aJpegAvatarShowsBlurredBehindTheHeader() {
        ProfileTests.signIn("13800000002");
        // A JPEG avatar decodes as RGB_565, so the blur is checked on that format as well.
        UserAvatarApi.updateAvatar(System.getProperty("wangwang.upload.url") + "seed_sunset.jpg").blockingFirst();
        ProfileActivity hub = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ImageView bg = hub.findViewById(R.id.bgImage);
        waitFor(() -> bg.getDrawable() instanceof BitmapDrawable);
        Bitmap blur = ((BitmapDrawable) bg.getDrawable()).getBitmap();
        assertTrue(bg.isShown() && bg.getHeight() > 0);
        // The blur is drawn at a quarter of the avatar's size: 64 / 4 = 16 px wide.
        assertEquals("a quarter of the 64 px avatar", 16, blur.getWidth());
        // (8, 8) is the centre of the 16 px bitmap. The sum of channel distances may reach 24
        // because blurring shifts colours and RGB_565 keeps only 5 bits of red and blue and 6 of
        // green.
        int c = blur.getPixel(8, 8);
        assertTrue("the avatar's orange", Math.abs(Color.red(c) - 0xFF) + Math.abs(Color.green(c) - 0x8A) + Math.abs(Color.blue(c) - 0x65) < 24);

        // the level badge beside Lv.N shows
        waitFor(() -> ((TextView) hub.findViewById(R.id.minLvText)).getText().toString().startsWith("Lv."));
        ImageView badge = hub.findViewById(R.id.levelView);
        assertTrue("a badge beside Lv.N", badge.isShown() && badge.getDrawable() != null && badge.getDrawable().getIntrinsicWidth() > 0);

        // a white avatar is dimmed under the white words, also on the next visit, whose blur comes from its cache through Glide
        V3Api.of(server.get()).picture("white.png", "png", 0xFFFFFF);
        UserAvatarApi.updateAvatar(System.getProperty("wangwang.upload.url") + "white.png").blockingFirst();
        ProfileTests.signIn("13800000002");
        // Both visits must give 0xFF666666 beside the name. The second visit checks that the
        // cached blur is dimmed as well.
        for (int visit = 1; visit <= 2; visit++) {
            ProfileActivity page = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
            waitFor(() -> Screens.colourLeftOf(page, page.findViewById(R.id.nameText)) == 0xFF666666);
        }
    }
}
