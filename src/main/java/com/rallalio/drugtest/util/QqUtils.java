/*
 * Holds one lazily created QqUtils and, inside it, one Tencent client made on the first login
 * call. login checks that QQ is installed before starting sign-in. The host activity must pass its
 * activity result to onActivityResult here, since that routes QQ's answer to loginListener. A
 * completed answer becomes a qqLogin request whose LoginObserver saves the user.
 */
package com.rallalio.drugtest.util;

import android.app.Activity;
import android.content.Intent;

import com.rallalio.drugtest.App;
import com.rallalio.drugtest.login.LoginObserver;
import com.rallalio.drugtest.net.HttpEngine;
import com.rallalio.mylibrary.util.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in: QQ answers with an openid and access token, which log in at the backend.
 */
public class QqUtils {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static QqUtils instance;
    private Tencent tencent;

    /**
     * One listener serves both the login call and the forwarded result, so it lives in a field.
     */
    private final IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject json = (JSONObject) response;
            HttpEngine.qqLogin(json.optString("openid"), json.optString("access_token"), new LoginObserver(App.getInstance()));
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.show(error.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    };

    public static synchronized QqUtils getInstance() {
        if (instance == null) {
            instance = new QqUtils();
        }
        return instance;
    }

    public void login(Activity activity) {
        // Created on first use with the application context, so the client does not hold the first
        // calling activity.
        if (tencent == null) {
            tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        }
        if (!tencent.isQQInstalled(activity)) {
            ToastUtils.show("您还未安装QQ客户端！");
            return;
        }
        tencent.login(activity, "all", loginListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }
}
