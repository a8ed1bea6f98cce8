/*
 * Builds the home screen as one two-column grid whose adapter holds three header views above the
 * course cells: a banner, a four-column category grid and an item layout. The category grid is
 * filled from a fixed list of seven entries, and tapping one opens CourseListActivity with its id
 * and name. The course cells are filled once by a network request for the first category, id 301,
 * and tapping a course opens PlayingListActivity with its id. init only calls initRecycleView,
 * which sets all of this up in order.
 */
package com.rallalio.drugtest.ui.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallalio.drugtest.CourseListActivity;
import com.rallalio.drugtest.PlayingListActivity;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.CourseBean;
import com.rallalio.drugtest.bean.HomeFenLeiBean;
import com.rallalio.drugtest.databinding.FragmentHomeBinding;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private HomeCourseAdapter homeCourseAdapter;

    @Override
    protected void init() {

        initRecycleView();
    }

    private void requestAllCourses() {
            HttpEngine.getHomeFenLei(1, 0, new BaseObserver<CourseBean>() {
                @Override
                public void onSuccess(CourseBean response) {
                }

                @Override
                public void onFail(String msg) {
                }
            });
    }

    private void initRecycleView() {
        homeCourseAdapter = new HomeCourseAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.recycleView.setAdapter(homeCourseAdapter);
        // Headers appear in the order they are added: banner, then categories, then the item
        // layout, all above the course cells.
        homeCourseAdapter.addHeaderView(getHomeBannerView());
        homeCourseAdapter.addHeaderView(getFenLeiView());
        homeCourseAdapter.addHeaderView(getItemView());

        // Requested after the adapter and headers exist, because the success callback writes
        // straight into homeCourseAdapter.
        getFirstFenLeiCourseList();

        homeCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PlayingListActivity.goToPlayingActivity(requireActivity(), homeCourseAdapter.getItem(position).getId());
            }
        });
    }

    private View getHomeBannerView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.home_banner_view, binding.recycleView, false);
    }

    private View getItemView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.home_item_layout, binding.recycleView, false);
    }

    private View getFenLeiView() {
        // Inflating against the outer RecyclerView with attach set to false gives the header that
        // parent's layout params and leaves attaching it to the adapter.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_fenlei_layout, binding.recycleView, false);
        RecyclerView recycleView = headerView.findViewById(R.id.recycleView);
        HomeFenLeiAdapter homeFenLeiAdapter = new HomeFenLeiAdapter();
        // Four columns fit the seven categories into two rows, four and then three.
        recycleView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        recycleView.setAdapter(homeFenLeiAdapter);

        homeFenLeiAdapter.setList(getFenLeiList());
        homeFenLeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseListActivity.goToCourseListActivity(homeFenLeiAdapter.getItem(position).getId(),
                    homeFenLeiAdapter.getItem(position).getName(),
                    requireActivity());
        });

        return headerView;
    }

    private List<HomeFenLeiBean> getFenLeiList() {
        List<HomeFenLeiBean> list = new ArrayList<>();
        // This first entry's id, 301, is the one getFirstFenLeiCourseList loads at startup, so the
        // two must stay matched if the order changes.
        list.add(new HomeFenLeiBean(301, R.mipmap.yaogui, "药规"));
        list.add(new HomeFenLeiBean(279, R.mipmap.yaoxuezonghe, "药学综合"));
        list.add(new HomeFenLeiBean(267, R.mipmap.xiyao_2, "西药二"));
        list.add(new HomeFenLeiBean(246, R.mipmap.xiyao_1, "西药一"));
        list.add(new HomeFenLeiBean(230, R.mipmap.zhongyao_zonghe, "中药综合"));
        list.add(new HomeFenLeiBean(207, R.mipmap.zhongyao_2, "中药二"));
        list.add(new HomeFenLeiBean(198, R.mipmap.zhongyao_1, "中药一"));

        return list;
    }

    private void getFirstFenLeiCourseList() {
        // Passes 1 and the first category's id. On success the returned list replaces the
        // adapter's data, and the header views stay in place.
        HttpEngine.getHomeFenLei(1, 301, new BaseObserver<CourseBean>() {

            @Override
            public void onSuccess(CourseBean response) {
                homeCourseAdapter.setList(response.getData());
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
