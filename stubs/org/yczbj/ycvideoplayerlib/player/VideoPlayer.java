package org.yczbj.ycvideoplayerlib.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import org.yczbj.ycvideoplayerlib.ui.view.BasisVideoController;

/**
 * Replacement for the video player view of org.yczbj.ycvideoplayerlib, which no registry serves:
 * plays its url in Android's VideoView and shows the controller over it. It has no full screen, so
 * back has nothing to undo here.
 */
public class VideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private BasisVideoController controller;
    private String url;
    private boolean paused;
    /** A video is open; until release, start goes on with it whatever url is set. */
    private boolean opened;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setController(BasisVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        if (url == null) {
            return;
        }
        if (!opened) {
            videoView.setVideoURI(Uri.parse(url));
            opened = true;
        }
        videoView.start();
        paused = false;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void pause() {
        paused = videoView.isPlaying();
        videoView.pause();
    }

    /**
     * Continues a video that pause stopped; does nothing otherwise.
     */
    public void resume() {
        if (paused) {
            videoView.start();
            paused = false;
        }
    }

    public void release() {
        videoView.stopPlayback();
        paused = false;
        opened = false;
    }

    /**
     * Returns whether the player consumed back; it never does, having no full screen to leave.
     */
    public boolean onBackPressed() {
        return false;
    }
}
