/*
 * Plays one video whose URL and title come from the launching intent, driven by a
 * BasisVideoController. initData passes the extras to playVideo, which releases a player that is
 * already playing, sets the controller, URL and title, and schedules the start. onPause pauses the
 * player, onResume resumes it, and onDestroy cancels a pending start and releases it. Back goes to
 * the player first. If the player does not consume it, a confirmation dialog appears, and only its
 * confirm button finishes the activity.
 */
package com.rallalio.drugtest;

import android.content.Context;
import android.content.Intent;

import com.rallalio.drugtest.databinding.ActivityPlay1Binding;
import com.rallalio.drugtest.dialog.TipsDialog;
import com.rallalio.mylibrary.base.BaseActivity;

import org.yczbj.ycvideoplayerlib.ui.view.BasisVideoController;

public class PlayActivity extends BaseActivity<ActivityPlay1Binding> {
    /**
     * Kept as a field so onDestroy can remove exactly this Runnable from the player view's queue.
     */
    private Runnable startPlayer;

    public static void goToPlayActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        playVideo(url, title);
    }

    private void playVideo(String videoPath, String title) {
        // Only a player that is already playing is released before the new controller and URL are
        // set.
        if(binding.videoPlayer.isPlaying()){
            binding.videoPlayer.release();
        }
        BasisVideoController basisVideoController = new BasisVideoController(this);
        binding.videoPlayer.setController(basisVideoController);
        binding.videoPlayer.setUrl(videoPath);
        basisVideoController.setTitle(title);
        binding.videoPlayer.setController(basisVideoController);
        // Playback starts 500 ms after setup, posted to the player view's message queue; onDestroy
        // removes it if it has not run yet.
        startPlayer = new Runnable() {
            @Override
            public void run() {
                binding.videoPlayer.start();
            }
        };
        binding.videoPlayer.postDelayed(startPlayer, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.videoPlayer != null) {
            binding.videoPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoPlayer != null) {
            binding.videoPlayer.pause();
        }
    }

    /**
     * Releases the player when the activity is destroyed, after the pause in onPause, and drops a
     * start that is still waiting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.videoPlayer != null) {
            binding.videoPlayer.removeCallbacks(startPlayer);
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player's onBackPressed returns true, the press is consumed and no exit dialog
        // appears.
        if (binding.videoPlayer != null && binding.videoPlayer.onBackPressed()) {
            return;
        }
        showExitDialog();
    }

    private void showExitDialog() {
        // Cancel leaves the activity running, and confirm finishes it.
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void cancelIsClick() {

            }

            @Override
            public void sureIsClick() {
                finish();
            }
        });
        tipsDialog.setTipsContent("正在学习,是否确认退出?");
        tipsDialog.show(getSupportFragmentManager(), "aa");
    }
}
