/*
 * Shared by phone, WeChat and QQ login. On success it stores the token, nickname, VIP flag and VIP
 * end time through SPUtils.saveLogin; on failure it shows the message BaseObserver picked.
 */
package com.rallalio.drugtest.login;

import android.content.Context;

import com.rallalio.drugtest.bean.UserBean;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * Answers a login request: saves the user the backend returned, or shows why it failed.
 */
public class LoginObserver extends BaseObserver<UserBean> {
    private final Context context;

    public LoginObserver(Context context) {
        // Keeps only the application context, so an observer that outlives its activity does not
        // hold that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onSuccess(UserBean user) {
        SPUtils.saveLogin(context, user.getToken(), user.getNickname(), user.isVip(), user.getVip_end_time());
        ToastUtils.show("登录成功");
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtils.show(errorMsg);
    }
}
