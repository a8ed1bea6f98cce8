/*
 * Shows the courses saved in the local DrugDatabase in a two-column grid and keeps the grid in
 * step with the database. init registers on EventBus, builds the adapter, loads the list and only
 * then attaches listeners, because both listeners use collectAdapter. Tapping a cell opens
 * PlayActivity with that entry's url and title. Tapping its delete icon asks for confirmation,
 * removes the entry by id and reloads the list. A CollectEvent posted on the default bus also
 * triggers a reload, and the subscription lasts until onDestroy.
 */
package com.rallalio.drugtest.ui.dashboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallalio.drugtest.PlayActivity;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.CollectEvent;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.dao.DrugDatabase;
import com.rallalio.drugtest.databinding.FragmentDashboardBinding;
import com.rallalio.drugtest.dialog.TipsDialog;
import com.rallalio.mylibrary.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DashboardFragment extends BaseFragment<FragmentDashboardBinding> {

    /**
     * Created in initRecycleView; every other method assumes it is non-null, so init must call
     * that first.
     */
    private CollectAdapter collectAdapter;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initRecycleView();
        getCollectData();
        initListener();
    }

    private void initListener() {
        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PlayActivity.goToPlayActivity(requireActivity(),
                        collectAdapter.getItem(position).getUrl(),
                        collectAdapter.getItem(position).getTitle());
            }
        });
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.deleteImg) {
                    showDeleteDialog(collectAdapter.getItem(position));
                }
            }
        });
    }

    private void showDeleteDialog(HomeCourseBean.InfoBean.DataBean bean) {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                // After the removal the whole list is re-read from the database instead of
                // dropping one row from the adapter, so the grid matches the stored data.
                DrugDatabase.getInstance(requireActivity()).getDrugDao().unCollectVideoById(bean.getId());
                getCollectData();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("确认取消收藏?");
        tipsDialog.show(getParentFragmentManager(), "aa");
    }

    private void initRecycleView() {
        collectAdapter = new CollectAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.recycleView.setAdapter(collectAdapter);
    }

    private void getCollectData() {
        // The DAO returns the list directly, so the query runs on whichever thread calls this
        // method; every caller here is a UI callback.
        List<HomeCourseBean.InfoBean.DataBean> list = DrugDatabase.getInstance(requireActivity()).getDrugDao().getCollectVideoListByAll();
        // Null and empty results are handled the same way: the data is cleared and the empty_view
        // layout becomes the placeholder.
        if (list == null || list.size() == 0) {
            collectAdapter.setList(null);
            collectAdapter.setEmptyView(getEmptyView());
            return;
        }
        collectAdapter.setList(list);
    }

    private View getEmptyView() {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, binding.recycleView, false);
    }

    /**
     * MAIN delivery keeps the adapter update on the UI thread, whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCollectEvent(CollectEvent bean) {
        getCollectData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
