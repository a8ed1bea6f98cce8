package com.tencent.tauth;

/**
 * Stand-in for QQ's open SDK (see Tencent): the answer to a QQ request.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
