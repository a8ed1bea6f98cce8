package com.rallalio.mylibrary.net.observer;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands a request's answer to onSuccess, or its failure to onFail with the backend's "msg" when it
 * sent one, else the error's own message.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
            try {
                message = new JSONObject(((HttpException) e).response().errorBody().string()).optString("msg", message);
            } catch (Exception ignored) {
                // not a JSON answer: the HTTP status message stays
            }
        }
        onFail(message);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String errorMsg);
}
