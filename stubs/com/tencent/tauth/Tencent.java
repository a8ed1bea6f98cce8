package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for QQ's open SDK, which no registry serves; QQ sign-in is not rebuilt. It answers that
 * no QQ client is there, and a login fails with that message.
 */
public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ client is not installed", null));
        return -1;
    }

    /**
     * No request of this stand-in waits for an activity result, so none is handled.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
