/*
 * Checks the collection tab: it starts on the empty layout, lists videos collected through the DAO
 * after a CollectEvent is posted, newest first, opens the player for a tapped video, and deletes
 * one only after the confirm dialog.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.drugtest.bean.CollectEvent;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.dao.DrugDao;
import com.rallalio.drugtest.dao.DrugDatabase;
import com.rallalio.drugtest.ui.dashboard.CollectAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class DashboardFragmentTest extends AppTestCase {

    /**
     * A minimal video bean whose title and url both carry its id, so id 1 gives a title and url
     * ending in 1.
     */
    private static HomeCourseBean.InfoBean.DataBean video(int id) {
        HomeCourseBean.InfoBean.DataBean video = new HomeCourseBean.InfoBean.DataBean();
        video.setId(id);
        video.setTitle("第" + id + "讲");
        video.setUrl("http://localhost:8321/videos/" + id + ".mp4");
        return video;
    }

    @Test
    public void listsCollectedVideosNewestFirstAndDeletesAfterConfirm() {
        MainActivity activity = start(MainActivity.class, null);
        DrugDao dao = DrugDatabase.getInstance(activity).getDrugDao();
        // Empties the collection first so the counts below start from zero.
        for (HomeCourseBean.InfoBean.DataBean collected : dao.getCollectVideoListByAll()) {
            dao.unCollectVideoById(collected.getId());
        }
        RecyclerView list = tab(activity, R.id.navigation_dashboard).requireView().findViewById(R.id.recycleView);
        CollectAdapter adapter = (CollectAdapter) list.getAdapter();
        assertEquals(activity.getString(R.string.empty_collect), ((TextView) adapter.getEmptyLayout().getChildAt(0)).getText().toString());
        // An item count of 1 is the empty layout alone, with no data rows.
        assertEquals(1, adapter.getItemCount());

        dao.collectVideo(video(1));
        dao.collectVideo(video(2));
        // The list is refreshed through this event; inserting alone leaves it unchanged.
        EventBus.getDefault().post(new CollectEvent());
        idle();
        assertEquals(2, adapter.getData().size());
        // Video 2 was collected last, so newest-first order puts it at position 0.
        assertEquals(2, adapter.getItem(0).getId());

        // Position 1 holds video 1, so the started intent carries its url and title.
        clickItem(list, 1);
        Intent play = nextStarted(activity);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost:8321/videos/1.mp4", play.getStringExtra("url"));
        assertEquals("第1讲", play.getStringExtra("title"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImg).performClick();
        idle();
        // The delete confirm dialog lives in the tabs' fragment manager under tag "aa".
        answer(tabs(activity), "aa", R.id.tvSure);
        assertEquals(1, adapter.getData().size());
        assertEquals(1, adapter.getItem(0).getId());
        assertEquals(1, dao.getCollectVideoListByAll().size());
    }
}
