/*
 * Base fragment that gives subclasses a login sheet with WeChat, QQ and phone options, plus WeChat
 * setup. regToWx creates the WeChat API handle and registers a receiver. It must run before
 * wxLogin, which calls that handle. The receiver is unregistered when the fragment's view is
 * destroyed.
 */
package com.rallalio.drugtest.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.login.LoginActivity;
import com.rallalio.drugtest.util.QqUtils;
import com.rallalio.mylibrary.base.BaseFragment;

abstract public class MyBaseFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Set only by regToWx; wxLogin and the receiver both read it.
     */
    private IWXAPI api;
    /**
     * Kept in a field so the click listener can dismiss the sheet that owns it.
     */
    LDialog dialog;
    /**
     * Null until regToWx runs and again after onDestroyView, which checks it before unregistering.
     */
    private BroadcastReceiver wxReceiver;
    /**
     * Registers the app with WeChat again each time WeChat broadcasts a refresh action, until the
     * fragment's view is destroyed.
     */
    public void regToWx() {

        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        wxReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // The receiver is registered on the activity, so it has to be unregistered on that same
        // activity.
        requireActivity().registerReceiver(wxReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wxReceiver != null) {
            requireActivity().unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
    }

    /**
     * Shows the login sheet at the bottom of the screen. Only the three listed view IDs get
     * clicks, and each choice dismisses the sheet after starting its login path.
     */
    public void login(){
         dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog dialog1) {
                        switch (view.getId()) {
                            case R.id.wxLogin:
                                wxLogin();
                                dialog.dismiss();
                                break;
                            case R.id.qqLogin:
                                QqUtils.getInstance().login(requireActivity());
                                dialog.dismiss();
                                break;
                            case R.id.phoneLogin:
                                startActivity(new Intent(requireActivity(), LoginActivity.class));
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);
         dialog.show();
    }



    public void wxLogin() {
        // If the WeChat client is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(requireActivity(), "您还未安装微信客户端！", Toast.LENGTH_LONG).show();
            return;
        }
        // Asks for the user-info scope. The state string travels with the request and comes back
        // in the response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);

    }
}
