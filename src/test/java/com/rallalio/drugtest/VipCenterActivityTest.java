/*
 * Checks through Robolectric that the VIP center lists its three pay options and moves the
 * highlight to a tapped row. It also checks that paying, which never completes, leaves the user
 * without VIP, and that this then routes a video tap to the VIP center. Both tests start
 * activities through the AppTestCase helpers. They wait until the adapter holds three options
 * before touching any row.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;

public class VipCenterActivityTest extends AppTestCase {

    /**
     * Gives the drawable resource that the row's itemLayout background was created from, read
     * through its Robolectric shadow. findViewHolderForAdapterPosition gives null for a row that
     * is not laid out, so callers must let the list settle first.
     */
    private static int background(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout);
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsOptionsAndSelectsTheTappedOne() {
        VipCenterActivity activity = start(VipCenterActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Lets the list lay out its rows after the data arrives, so the view holders used below
        // exist.
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("月度会员", ((TextView) first.findViewById(R.id.tvVipLevel)).getText().toString());
        assertEquals("微信支付 ¥30", ((TextView) first.findViewById(R.id.tvWechatAmount)).getText().toString());
        assertEquals("支付宝 ¥30", ((TextView) first.findViewById(R.id.tvAliAmount)).getText().toString());
        assertEquals(R.drawable.bg_232df_corners, background(list, 0));
        // Tapping the second row gives it the selected background and returns row 0 to the plain
        // one.
        clickItem(list, 1);
        assertEquals(R.drawable.bg_232df_corners, background(list, 1));
        assertEquals(R.drawable.bg_f3f3f3_5corners, background(list, 0));
    }

    @Test
    public void payingAnswersUnpaidAndLeavesVipOff() {
        SPUtils.saveLogin(org.robolectric.RuntimeEnvironment.getApplication(), "token", "user", false, null);
        VipCenterActivity activity = start(VipCenterActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The pay service always answers unpaid, so the toast reports an unfinished payment and
        // VIP stays off.
        click(activity, R.id.payTv);
        assertEquals("支付未完成", toast());
        assertFalse(SPUtils.isVip(activity));
        // With VIP still off, tapping the second video of list 3011 must start VipCenterActivity,
        // which the next started intent shows.
        PlayingListActivity videos = start(PlayingListActivity.class, new Intent().putExtra("pid", 3011));
        RecyclerView videoList = videos.findViewById(R.id.recycleView);
        waitFor(() -> videoList.getAdapter().getItemCount() > 2);
        clickItem(videoList, 1);
        assertEquals(VipCenterActivity.class.getName(), nextStarted(videos).getComponent().getClassName());
    }
}
