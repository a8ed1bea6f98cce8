/*
 * Tests the lesson video list: paging, playing the first video, collecting, the login and VIP gate
 * on later videos, and the login sheet's three options. open starts the activity for a course id,
 * stores activity, list and adapter in fields, and waits until the first page arrives.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.liys.dialoglib.LDialog;
import com.rallalio.drugtest.adapter.PlayListAdapter;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.dao.DrugDatabase;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

public class PlayingListActivityTest extends AppTestCase {

    private PlayingListActivity activity;
    private RecyclerView list;
    private PlayListAdapter adapter;

    private void open(int courseId) {
        activity = start(PlayingListActivity.class, new Intent().putExtra("pid", courseId));
        list = activity.findViewById(R.id.recycleView);
        adapter = (PlayListAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
    }

    /**
     * The player's first child is the platform VideoView, whose Robolectric shadow records the URI
     * it was given.
     */
    static VideoView video(VideoPlayer player) {
        return (VideoView) player.getChildAt(0);
    }

    @Test
    public void pagesReplaceThenAppendAndEndOnTheLast() {
        open(3011);
        // The first page holds five videos starting at id 301101.
        assertEquals(5, adapter.getData().size());
        assertEquals(301101, adapter.getItem(0).getId());
        // Complete rather than End means more pages remain.
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        // Each round scrolls to the last item to trigger the next page, then waits until the list
        // grows; the loop stops once End is reported.
        while (adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End) {
            int size = adapter.getData().size();
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitFor(() -> adapter.getData().size() > size);
        }
        List<HomeCourseBean.InfoBean.DataBean> videos = adapter.getData();
        // Twelve videos in all, with consecutive ids 301101 to 301112.
        assertEquals(12, videos.size());
        for (int i = 0; i < videos.size(); i++) {
            assertEquals(301101 + i, videos.get(i).getId());
        }
    }

    @Test
    public void firstVideoPlaysAndBackAsksToConfirm() {
        open(3012);
        clickItem(list, 0);
        TextView title = activity.findViewById(R.id.titleTv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("药品管理法解读 第1讲", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collectLayout).getVisibility());
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Only the tapped first item is flagged as playing.
            assertEquals(i == 0, adapter.getItem(i).isPlaying());
        }
        VideoPlayer player = activity.findViewById(R.id.videoPlayer);
        assertTrue(player.isPlaying());
        assertEquals(adapter.getItem(0).getUrl(), shadowOf(video(player)).getVideoURIString());
        assertBackConfirmsExit(activity);
    }

    @Test
    public void collectButtonCollectsThenUncollectsAfterConfirm() {
        open(3013);
        clickItem(list, 0);
        TextView collectTitle = activity.findViewById(R.id.collectTitle);
        assertEquals("收藏", collectTitle.getText().toString());
        // Collecting needs no confirmation: the label changes, the icon is selected and the DAO
        // holds the row.
        click(activity, R.id.collectLayout);
        assertEquals("已收藏", collectTitle.getText().toString());
        assertTrue(activity.findViewById(R.id.collectImg).isSelected());
        assertEquals(301301, DrugDatabase.getInstance(activity).getDrugDao().getCollectVideoById(301301).getId());

        click(activity, R.id.collectLayout);
        // Uncollecting goes through the confirm dialog tagged "aa".
        answer(activity.getSupportFragmentManager(), "aa", R.id.tvSure);
        assertEquals("收藏", collectTitle.getText().toString());
        assertFalse(activity.findViewById(R.id.collectImg).isSelected());
        assertNull(DrugDatabase.getInstance(activity).getDrugDao().getCollectVideoById(301301));
    }

    @Test
    public void laterVideosNeedLoginThenVip() {
        open(3014);
        // The first video is free; tapping the second while logged out shows the login sheet and
        // plays nothing.
        clickItem(list, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(adapter.getItem(1).isPlaying());

        // A non-VIP session sends the tap to the VIP center instead of playing.
        SPUtils.saveLogin(activity, "token", "user", false, null);
        clickItem(list, 1);
        assertEquals(VipCenterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(adapter.getItem(1).isPlaying());

        // With the VIP flag saved, the same tap plays the video.
        SPUtils.saveLogin(activity, "token", "user", true, "2027-12-31");
        clickItem(list, 1);
        assertTrue(adapter.getItem(1).isPlaying());

        // A paused video is released, so the next one tapped plays its own url.
        VideoPlayer player = activity.findViewById(R.id.videoPlayer);
        player.pause();
        clickItem(list, 2);
        assertTrue(player.isPlaying());
        // The same player object now holds the third video's url.
        assertEquals(adapter.getItem(2).getUrl(), shadowOf(video(player)).getVideoURIString());
    }

    @Test
    public void loginSheetOffersWechatPhoneAndQq() {
        open(3015);
        clickItem(list, 1);
        LDialog sheet = (LDialog) ShadowDialog.getLatestDialog();
        // With no client installed, the option shows a toast and dismisses the sheet.
        sheet.findViewById(R.id.wxLogin).performClick();
        assertEquals("您还未安装微信客户端！", toast());
        assertFalse(sheet.isShowing());

        clickItem(list, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin).performClick();
        assertEquals("您还未安装QQ客户端！", toast());

        clickItem(list, 1);
        // The phone option opens the phone login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin).performClick();
        assertEquals("com.rallalio.drugtest.login.LoginActivity", nextStarted(activity).getComponent().getClassName());
    }
}
