/*
 * Plays the course videos of one category chosen by the pid extra, in a paged list whose first
 * item is free to watch and whose other items need a login and VIP status. getData fills the
 * adapter page by page, and the load-more module asks for the next page. Tapping a row goes
 * through the same gate as the collect button, then itemClick sets currentDataBean and
 * currentPosition, refreshes the collect button from the local database and restarts the player.
 * The collect button and the title stay hidden until the first row is played. onDestroy undoes the
 * WeChat receiver and the pending start posted in regToWx and playVideo.
 */
package com.rallalio.drugtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rallalio.drugtest.adapter.PlayListAdapter;
import com.rallalio.drugtest.bean.CollectEvent;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.dao.DrugDatabase;
import com.rallalio.drugtest.databinding.ActivityPlayBinding;
import com.rallalio.drugtest.dialog.TipsDialog;
import com.rallalio.drugtest.login.LoginActivity;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.drugtest.util.QqUtils;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.yczbj.ycvideoplayerlib.ui.view.BasisVideoController;

public class PlayingListActivity extends BaseActivity<ActivityPlayBinding> {
    /**
     * Next page to request; only a successful response that is not the last page moves it forward,
     * so a failed request keeps the same value.
     */
    private int mPageIndex = 1;
    private PlayListAdapter playListAdapter;
    private int pid;
    /**
     * Null until the first itemClick; the collect button is GONE until then, so its handler always
     * sees a value.
     */
    private HomeCourseBean.InfoBean.DataBean currentDataBean;
    private IWXAPI api;
    /**
     * Index of the row now playing; the collect button uses it for the same free-first-item rule
     * as row taps.
     */
    private int currentPosition;
    LDialog dialog;
    /**
     * Kept so onDestroy can cancel a start that is still pending.
     */
    private Runnable startPlayer;
    private BroadcastReceiver wxReceiver;

    public static void goToPlayingActivity(Context context, int pid) {
        Intent intent = new Intent(context, PlayingListActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    /**
     * The adapter is built before getData(1) because the response callback writes straight into
     * playListAdapter; load more is wired after the first request starts.
     */
    @Override
    protected void initData() {
        regToWx();
        // Defaults to 0 when the extra is missing; the value is sent unchanged as the list filter.
        pid = getIntent().getIntExtra("pid", 0);
        binding.titleTv.setVisibility(View.GONE);
        binding.collectLayout.setVisibility(View.GONE);
        initRecycleView();
        getData(1);
        initListener();
        initLoadMore();
    }

    private void initLoadMore() {
        playListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // With auto load, the footer calls loadMore when it scrolls into view.
        playListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        playListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    /**
     * Uses mPageIndex, which getData moved forward after the last page that succeeded.
     */
    private void loadMore() {
        getData(mPageIndex);
    }

    private void initListener() {
        binding.collectLayout.setOnClickListener(view -> {
            HomeCourseBean.InfoBean.DataBean collectVideoById = DrugDatabase.getInstance(this).getDrugDao().getCollectVideoById(currentDataBean.getId());
            // Index 0 is free, so anyone may collect it; any other index needs a login and then
            // VIP, and falls back to the VIP center or the login dialog.
            if (currentPosition < 1) {
                collectOrUnCollect(collectVideoById);
            } else {
                if (SPUtils.isLogin(this)) {
                    if (SPUtils.isVip(this)) {
                        collectOrUnCollect(collectVideoById);
                    } else {
                        startActivity(new Intent(this, VipCenterActivity.class));
                    }
                } else {
                    login();
                }
            }

        });

    }

    /**
     * A null lookup means the video is not stored yet, so it is saved at once; a stored video is
     * removed only after the user confirms in the dialog.
     */
    private void collectOrUnCollect(HomeCourseBean.InfoBean.DataBean collectVideoById) {
        if (collectVideoById == null) {
            DrugDatabase.getInstance(this).getDrugDao().collectVideo(currentDataBean);
        } else {
            showUnCollectDialog();
        }
        // On the removal path this runs before the user has answered, so the button still shows
        // the collected state until sureIsClick refreshes it.
        checkIsCollectUpDataUi();
        EventBus.getDefault().post(new CollectEvent());
    }

    private void showUnCollectDialog() {

        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                // Removes by id, so the removal acts on whichever video is current when the user
                // confirms.
                DrugDatabase.getInstance(PlayingListActivity.this).getDrugDao().unCollectVideoById(currentDataBean.getId());
                checkIsCollectUpDataUi();
                EventBus.getDefault().post(new CollectEvent());
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("是否确认取消收藏?");
        tipsDialog.show(getSupportFragmentManager(), "aa");

    }

    /**
     * Reads the database again and does not use any cached flag, so the button matches the stored
     * state after a save or a removal.
     */
    private void checkIsCollectUpDataUi() {
        HomeCourseBean.InfoBean.DataBean collectVideoById = DrugDatabase.getInstance(PlayingListActivity.this).getDrugDao().getCollectVideoById(currentDataBean.getId());
        if (collectVideoById == null) {
            //  收藏
            binding.collectLayout.setBackgroundResource(R.drawable.collect_corners);
            binding.collectImg.setSelected(false);
            binding.collectTitle.setText("收藏");
            binding.collectTitle.setTextColor(getResources().getColor(R.color.app_color));
        } else {
            //  已收藏
            binding.collectLayout.setBackgroundResource(R.drawable.collected_corners);
            binding.collectImg.setSelected(true);
            binding.collectTitle.setText("已收藏");
            binding.collectTitle.setTextColor(getResources().getColor(R.color.color_999));
        }
    }

    private void initRecycleView() {
        playListAdapter = new PlayListAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(playListAdapter);
        playListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same gate as the collect button: row 0 plays for anyone, other rows need a login
                // and then VIP.
                if (position < 1) {
                    itemClick(position);
                } else {
                    if (SPUtils.isLogin(PlayingListActivity.this)) {
                        if (SPUtils.isVip(PlayingListActivity.this)) {
                            itemClick(position);
                        } else {
                            startActivity(new Intent(PlayingListActivity.this, VipCenterActivity.class));
                        }

                    } else {
                        login();
                    }
                }

            }
        });
    }

    private void itemClick(int position) {
        currentPosition = position;
        binding.titleTv.setVisibility(View.VISIBLE);
        binding.collectLayout.setVisibility(View.VISIBLE);
        // The adapter item itself is kept, so the collect calls store and look up this same
        // object.
        currentDataBean = playListAdapter.getItem(position);
        binding.titleTv.setText(currentDataBean.getTitle());
        checkIsCollectUpDataUi();
        playVideo(position);
    }

    /**
     * The server's current_page, not the pageIndex argument, decides whether to replace or append,
     * so a page-1 response always resets the list.
     */
    private void getData(int pageIndex) {

        HttpEngine.getHomeCourseList(pageIndex, pid, new BaseObserver<HomeCourseBean>() {
            @Override
            public void onSuccess(HomeCourseBean homeCourseBean) {
                List<HomeCourseBean.InfoBean.DataBean> records = homeCourseBean.getInfo().getData();

                if (homeCourseBean.getInfo().getCurrent_page() == 1) {
                    playListAdapter.setList(records);
                } else {
                    playListAdapter.addData(records);

                }

                // Example: current_page 2 of last_page 5 sets mPageIndex to 3 and keeps load more
                // active; current_page 5 of 5 ends loading and leaves mPageIndex as it was.
                if (homeCourseBean.getInfo().getCurrent_page() == homeCourseBean.getInfo().getLast_page()) {
                    playListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    playListAdapter.getLoadMoreModule().loadMoreComplete();
                    mPageIndex = homeCourseBean.getInfo().getCurrent_page() + 1;
                }

                playListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                // The footer shows the failure; tapping it asks for the same page again.
                playListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Marks only the tapped row as playing and clears the rest, so the adapter can highlight one
     * row; a position outside the list clears every row and starts nothing.
     */
    private void playVideo(int position) {
        List<HomeCourseBean.InfoBean.DataBean> data = playListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setPlaying(true);
                playVideo(data.get(i).getUrl(), data.get(i).getTitle());
            } else {
                data.get(i).setPlaying(false);
            }
        }
        playListAdapter.notifyDataSetChanged();
    }

    /**
     * Each call replaces the controller and URL, so there is one source per player view.
     */
    private void playVideo(String videoPath, String title) {
        // The previous video, playing, paused or finished, is released before the player gets a new
        // controller and URL.
        binding.videoPlayer.release();
        BasisVideoController basisVideoController = new BasisVideoController(this);
        binding.videoPlayer.setController(basisVideoController);
        binding.videoPlayer.setUrl(videoPath);
        basisVideoController.setTitle(title);
        binding.videoPlayer.setController(basisVideoController);
        // Start is posted to run 500 ms after setup, on the player view's thread; onDestroy removes
        // it if it has not run yet.
        startPlayer = new Runnable() {
            @Override
            public void run() {
                binding.videoPlayer.start();
            }
        };
        binding.videoPlayer.postDelayed(startPlayer, 500);
    }

    /**
     * Resume and pause follow the activity lifecycle, so the video stops when the screen is left
     * and continues on return.
     */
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
     * The receiver was registered in regToWx during initData, so it is unregistered here together
     * with the player's pending start and resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxReceiver);
        if (binding.videoPlayer != null) {
            binding.videoPlayer.removeCallbacks(startPlayer);
            binding.videoPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit dialog shows only when the player does not handle back itself.
        if (binding.videoPlayer == null || !binding.videoPlayer.onBackPressed()) {
            showExitDialog();
        }
    }

    /**
     * Leaving needs confirmation; cancel just closes the dialog and does nothing else.
     */
    private void showExitDialog() {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                finish();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("正在学习,是否确认退出?");
        tipsDialog.show(getSupportFragmentManager(), "aa");
    }

    //region 登录部分

    /**
     * 微信注册
     */
    public void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        wxReceiver = new BroadcastReceiver() {
            // Runs each time WeChat sends ConstantsAPI.ACTION_REFRESH_WXAPP, registering the app
            // id again so the api can keep sending requests.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        // Unregistered in onDestroy.
        registerReceiver(wxReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    /**
     * A bottom sheet with three login choices; each choice closes the sheet through the dialog
     * field before the flow it starts goes on.
     */
    private void login() {
        dialog = LDialog.newInstance(this, R.layout.login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        switch (v.getId()) {
                            case R.id.wxLogin:   //微信登录
                                wxLogin();
                                PlayingListActivity.this.dialog.dismiss();
                                break;
                            case R.id.phoneLogin:   //手机号登录
                                PlayingListActivity.this.startActivity(new Intent(PlayingListActivity.this, LoginActivity.class));
                                PlayingListActivity.this.dialog.dismiss();
                                break;
                            case R.id.qqLogin:   //qq登录
                                // The QQ flow returns through onActivityResult, which passes the
                                // result to QqUtils.
                                QqUtils.getInstance().login(PlayingListActivity.this);
                                PlayingListActivity.this.dialog.dismiss();
                                break;

                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QqUtils needs the raw result to finish the QQ login that qqLogin started.
        super.onActivityResult(requestCode, resultCode, data);
        //qq 登录结果回调
        QqUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Without the WeChat client installed no request is sent, and only a toast is shown.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_LONG).show();
            return;
        }
        // Asks WeChat for user-info authorization; this class only sends the request and reads no
        // reply.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
    //endregion
}
