/*
 * Checks the course list against the stub backend: paging until the load-more module reports End,
 * opening a course, and how course and video lists behave when the backend stops and later comes
 * back. Stopping tests null the shared field so the next startBackend builds a fresh server.
 */
package com.rallalio.drugtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rallalio.drugtest.adapter.CourseListAdapter;
import com.rallalio.drugtest.adapter.PlayListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CourseListActivityTest extends AppTestCase {

    @Test
    public void loadsPagesToTheEndAndOpensACourse() {
        // The pid picks which courses the backend serves; the title extra becomes the header text.
        CourseListActivity activity = start(CourseListActivity.class, new Intent().putExtra("pid", 301).putExtra("title", "药规"));
        assertEquals("药规", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycleView);
        CourseListAdapter adapter = (CourseListAdapter) list.getAdapter();
        // End is reached once the last page has arrived; for pid 301 that gives five courses, the
        // last with id 3015.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(5, adapter.getData().size());
        assertEquals(3015, adapter.getItem(4).getId());
        clickItem(list, 4);
        // Tapping a course starts the next screen with that course's id as its pid.
        assertEquals(3015, nextStarted(activity).getIntExtra("pid", 0));
    }

    @Test
    public void backendDownLeavesListsAsTheyWere() throws Exception {
        backend.stop();
        backend = null;
        CourseListActivity courses = start(CourseListActivity.class, new Intent().putExtra("pid", 301));
        PlayingListActivity videos = start(PlayingListActivity.class, new Intent().putExtra("pid", 3011));
        MainActivity main = start(MainActivity.class, null);
        // Nothing should arrive, so there is no condition to wait on; twenty rounds of 600 ms
        // looper time plus 50 ms sleeps give the failed requests time to return.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(0, ((CourseListAdapter) ((RecyclerView) courses.findViewById(R.id.recycleView)).getAdapter()).getData().size());
        assertEquals(0, ((PlayListAdapter) ((RecyclerView) videos.findViewById(R.id.recycleView)).getAdapter()).getData().size());
        // A count of 1 is the header position alone, with no courses after it.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        // With the backend down no ad dialog is shown.
        assertNull(((ViewGroup) main.getWindow().getDecorView()).findViewById(R.id.adImg));
    }

    @Test
    public void failedPageIsMarkedAndTappingItsFooterAsksAgain() throws Exception {
        // Not yet shown, so the course list asks for no second page before the backend stops.
        ActivityController<CourseListActivity> courses = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("pid", 279)).create();
        RecyclerView courseList = courses.get().findViewById(R.id.recycleView);
        CourseListAdapter courseAdapter = (CourseListAdapter) courseList.getAdapter();
        BaseLoadMoreModule courseMore = courseAdapter.getLoadMoreModule();
        // The first page holds four courses.
        waitFor(() -> courseAdapter.getData().size() == 4);
        PlayingListActivity videos = start(PlayingListActivity.class, new Intent().putExtra("pid", 2791));
        RecyclerView videoList = videos.findViewById(R.id.recycleView);
        PlayListAdapter videoAdapter = (PlayListAdapter) videoList.getAdapter();
        BaseLoadMoreModule videoMore = videoAdapter.getLoadMoreModule();
        waitFor(() -> videoAdapter.getData().size() == 5);
        backend.stop();
        backend = null;
        // Showing the activity now makes the list ask for its next page while the backend is down.
        courses.start().resume().visible();
        // Scrolling to the last item triggers the video list's own load-more request.
        videoList.scrollToPosition(videoAdapter.getItemCount() - 1);
        waitFor(() -> courseMore.getLoadMoreStatus() == LoadMoreStatus.Fail && videoMore.getLoadMoreStatus() == LoadMoreStatus.Fail);

        startBackend();
        // The last adapter position is the load-more footer; tapping it in the Fail state asks for
        // the page again.
        clickItem(courseList, courseAdapter.getItemCount() - 1);
        clickItem(videoList, videoAdapter.getItemCount() - 1);
        waitFor(() -> courseMore.getLoadMoreStatus() == LoadMoreStatus.End && videoAdapter.getData().size() > 5);
        // Four first-page courses plus the one retried page make five.
        assertEquals(5, courseAdapter.getData().size());
    }
}
