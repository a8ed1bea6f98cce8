/*
 * Acts as the screen WeChat returns to. onCreate and onNewIntent both pass the delivered intent to
 * the WeChat API, which calls back onReq or onResp on this activity. A request is not handled and
 * closes the screen at once. A granted SendAuth answer sends its code through wxLogin, and the
 * screen stays open until the backend answers, whether it succeeds or fails.
 */
package com.rallalio.drugtest.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rallalio.drugtest.bean.UserBean;
import com.rallalio.drugtest.login.LoginObserver;
import com.rallalio.drugtest.net.HttpEngine;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answers. A granted sign-in logs in at the backend with its code; every answer
 * closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads when the running activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any answer other than a granted SendAuth, including a cancel or a denial, ends here
        // without a backend call.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        HttpEngine.wxLogin(((SendAuth.Resp) resp).code, new LoginObserver(this) {
            @Override
            public void onSuccess(UserBean user) {
                super.onSuccess(user);
                finish();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                finish();
            }
        });
    }
}
