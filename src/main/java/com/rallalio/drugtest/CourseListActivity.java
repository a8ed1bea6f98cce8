/*
 * Shows a paged two-column grid of courses for the category id and title passed in the launching
 * intent. initData reads the extras, builds the adapter, requests page 1 and then wires load-more.
 * Each load-more callback requests mPageIndex, which only the success handler advances. A response
 * for page 1 replaces the list, later pages are appended, and the last page ends load-more.
 * Tapping a course opens PlayingListActivity with that course's id.
 */
package com.rallalio.drugtest;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rallalio.drugtest.adapter.CourseListAdapter;
import com.rallalio.drugtest.bean.CourseBean;
import com.rallalio.drugtest.databinding.ActivityCourseListBinding;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.net.observer.BaseObserver;

import java.util.List;

public class CourseListActivity extends BaseActivity<ActivityCourseListBinding> {
    /**
     * Next page to request. It starts at 1 and moves forward only when a response succeeds and is
     * not the last page.
     */
    private int mPageIndex = 1;
    private CourseListAdapter courseListAdapter;
    private String title;
    private int pid;

    /**
     * The "pid" and "title" keys must match the ones initData reads, or the screen gets a 0 id and
     * a null title.
     */
    public static void goToCourseListActivity(int pid, String title, Context context) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }


    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // A missing pid reads as 0 and is still sent to the request.
        pid = getIntent().getIntExtra("pid", 0);
        binding.titleTv.setText(title);
        // The adapter must exist before getCourseList and initLoadMore, because both dereference
        // courseListAdapter.
        initRecycleView();
        getCourseList(1);
        initLoadMore();
    }

    private void initLoadMore() {
        courseListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load-more is on, and the flag below also allows it when the first page does not
        // fill the grid.
        courseListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        courseListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void loadMore() {
        getCourseList(mPageIndex);
    }

    private void initRecycleView() {
        courseListAdapter = new CourseListAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycleView.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PlayingListActivity.goToPlayingActivity(CourseListActivity.this, courseListAdapter.getItem(position).getId());
            }
        });
    }

    private void getCourseList(int page_index) {
        HttpEngine.getHomeFenLei(page_index, pid, new BaseObserver<CourseBean>() {
            @Override
            public void onSuccess(CourseBean response) {
                List<CourseBean.DataBean> data = response.getData();
                // Example: with last_page 3, page 1 replaces the list and sets mPageIndex to 2,
                // page 2 appends and sets it to 3, and page 3 appends and ends load-more. With
                // last_page 1, the first response ends load-more at once.
                if (response.getCurrent_page() == 1) {
                    courseListAdapter.setList(data);
                } else {
                    courseListAdapter.addData(data);
                }
                if (response.getCurrent_page() == response.getLast_page()) {
                    courseListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    courseListAdapter.getLoadMoreModule().loadMoreComplete();
                    mPageIndex = response.getCurrent_page() + 1;
                }
                courseListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg) {
                // The footer shows the failure; tapping it asks for the same page again.
                courseListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
