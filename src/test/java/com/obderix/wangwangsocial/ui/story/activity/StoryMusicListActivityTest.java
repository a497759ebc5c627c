/*
 * Checks the story music picker. It is reached as the editor reaches it: a plain host activity
 * calls the navigation helper, and the for-result request, expected to carry code 137, is built
 * into StoryMusicListActivity. A create listener on the shadow media player records each player
 * made, so after the second row is tapped the test can check that the first player is started and
 * that only that row's play icon shows. Confirming must return RESULT_OK with the tapped piece
 * under EditorActivity.MUSIC_INFO.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obderix.testsupport.Launch;
import com.obderix.testsupport.V15Backend;
import com.obderix.testsupport.Waits;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Create a story, music: the editor's music picker lists the server's music; a tapped piece plays (through
 * the platform player) and is drawn as playing, and it is what the picker hands back (request 137, "music_info").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class StoryMusicListActivityTest {

    @Test
    public void theTappedPiecePlaysAndIsHandedBack() throws Exception {
        // The exact URL the second piece is expected to hand back.
        String url = V15Backend.url() + "music/2.mp3";
        Launch.decodeMedia();
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set before the picker starts, so the player made by the tap is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.gotoStoryMusicList(editor);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(137, asked.requestCode);
        StoryMusicListActivity picker = Robolectric.buildActivity(StoryMusicListActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_music);
        // Three rows must be bound before any row is read or tapped.
        Waits.waitFor(Duration.ZERO, () -> list.getChildCount() == 3);
        assertEquals("海边", ((TextView) list.getChildAt(1).findViewById(R.id.tv_music_name)).getText().toString());

        list.getChildAt(1).performClick();
        Waits.waitFor(Duration.ZERO, () -> !players.isEmpty() && list.getChildAt(1).findViewById(R.id.ib_paly).getVisibility() == View.VISIBLE);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        // Only the tapped row shows its play icon; the first row's stays gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ib_paly).getVisibility());
        picker.findViewById(R.id.v15_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        TopicMusicListModel picked = (TopicMusicListModel) shadowOf(picker).getResultIntent().getSerializableExtra(EditorActivity.MUSIC_INFO);
        assertEquals("海边", picked.getMusicName());
        // The handed-back model must keep the server's name and URL for the tapped piece.
        assertEquals(url, picked.getMusicUrl());
    }
}
