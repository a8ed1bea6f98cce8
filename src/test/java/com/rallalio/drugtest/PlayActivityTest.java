/*
 * Opens the player screen with a url and a title, checks that it plays that url and shows the
 * title, and checks that back asks for confirmation.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

public class PlayActivityTest extends AppTestCase {

    @Test
    public void playsTheGivenVideoAndConfirmsExit() {
        PlayActivity activity = start(PlayActivity.class,
                new Intent().putExtra("url", "http://localhost:8321/videos/1.mp4").putExtra("title", "第1讲"));
        idle();
        VideoPlayer player = activity.findViewById(R.id.videoPlayer);
        assertTrue(player.isPlaying());
        // The VideoView shadow records the URI set on the player's first child.
        assertEquals("http://localhost:8321/videos/1.mp4", shadowOf(PlayingListActivityTest.video(player)).getVideoURIString());
        // The player's second child is the title view.
        assertEquals("第1讲", ((TextView) player.getChildAt(1)).getText().toString());
        assertBackConfirmsExit(activity);
    }
}
