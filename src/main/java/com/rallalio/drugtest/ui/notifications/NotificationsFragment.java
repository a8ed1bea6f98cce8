/*
 * Builds the mine tab on MyBaseFragment's binding. init wires the rows once and fetches the
 * agreement addresses. showLoginState redraws the name, the VIP line and the logout and
 * cancellation rows from SPUtils on every resume and whenever the tab is shown again. Logout and
 * account deletion both go through a confirm dialog: logout only clears the stored login, while
 * deletion first asks the backend and clears the login locally only on success.
 */
package com.rallalio.drugtest.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rallalio.drugtest.BuildConfig;
import com.rallalio.drugtest.H5Activity;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.VipCenterActivity;
import com.rallalio.drugtest.base.MyBaseFragment;
import com.rallalio.drugtest.bean.ResultBean;
import com.rallalio.drugtest.databinding.FragmentNotificationsBinding;
import com.rallalio.drugtest.dialog.TipsDialog;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * The mine tab: login state, VIP center, agreement pages, version, logout and account
 * cancellation. Its rows follow the login state each time the tab shows again.
 */
public class NotificationsFragment extends MyBaseFragment<FragmentNotificationsBinding> {
    private String userAgreement;
    private String privacyPolicy;

    @Override
    protected void init() {
        regToWx();
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        binding.loginLayout.setOnClickListener(v -> {
            // Tapping the login row does nothing once logged in; the VIP row also sends a
            // logged-out user to login.
            if (!SPUtils.isLogin(requireActivity())) {
                login();
            }
        });
        binding.vipLayout.setOnClickListener(v -> {
            if (SPUtils.isLogin(requireActivity())) {
                startActivity(new Intent(requireActivity(), VipCenterActivity.class));
            } else {
                login();
            }
        });
        // These read the fields at tap time, so they pass null until getAgreementInfo has
        // succeeded.
        binding.userAgreementLayout.setOnClickListener(v -> H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement));
        binding.privacyLayout.setOnClickListener(v -> H5Activity.startH5Activity(requireActivity(), "隐私协议", privacyPolicy));
        binding.loginOutLayout.setOnClickListener(v -> confirm("是否确认退出登录?", this::logout));
        binding.zhuXiaoLayout.setOnClickListener(v -> confirm("注销后账号将被删除,是否确认注销?", this::deleteAccount));
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                userAgreement = response.getUser_agreement();
                privacyPolicy = response.getPrivacy_policy();
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoginState();
    }

    /**
     * Hide and show do not move a fragment through its lifecycle, so switching tabs does not call
     * onResume; this hook refreshes the state when the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLoginState();
        }
    }

    private void showLoginState() {
        Context context = requireActivity();
        boolean login = SPUtils.isLogin(context);
        binding.tvLoginState.setText(login ? SPUtils.getUserName(context) : getString(R.string.login_prompt));
        binding.mTvExpiredTime.setText(SPUtils.isVip(context)
                ? getString(R.string.vip_until, SPUtils.getVipEndTime(context)) : getString(R.string.vip_none));
        binding.loginOutLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.zhuXiaoLayout.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows content in a TipsDialog and runs onSure only on confirm; cancel does nothing.
     */
    private void confirm(String content, Runnable onSure) {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                onSure.run();
            }

            @Override
            public void cancelIsClick() {
            }
        });
        tipsDialog.setTipsContent(content);
        // Shown through getParentFragmentManager, the manager this fragment itself belongs to.
        tipsDialog.show(getParentFragmentManager(), "aa");
    }

    private void logout() {
        SPUtils.clearLogin(requireActivity());
        // Redraws at once, because neither onResume nor onHiddenChanged fires here.
        showLoginState();
    }

    private void deleteAccount() {
        // The local login is cleared only after the backend confirms, so a failed request leaves
        // the user logged in and shows the backend's message.
        HttpEngine.deleteAccount(SPUtils.getToken(requireActivity()), new BaseObserver<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                ToastUtils.show(result.getMsg());
                logout();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
