/*
 * Wraps Api so callers pass a BaseObserver instead of handling Observables. Every public method
 * builds its call from the shared Api instance and hands it to request, which subscribes right
 * away. The call adapter runs each call on the io scheduler, and observeOn moves the answer to the
 * main thread, so observers may touch views. The Api is built lazily on first use, reading
 * base_url from App's resources.
 */
package com.rallalio.drugtest.net;

import com.rallalio.drugtest.App;
import com.rallalio.drugtest.R;
import com.rallalio.drugtest.bean.AdEntity;
import com.rallalio.drugtest.bean.CourseBean;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.bean.ResultBean;
import com.rallalio.drugtest.bean.UserBean;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends each request on the io scheduler and answers its observer on the main thread.
 */
public class HttpEngine {
    /**
     * Created once by api() and reused; it is read and written only inside the synchronized api().
     */
    private static Api api;

    /**
     * Synchronized so that two threads arriving first at the same time do not build two Retrofit
     * instances.
     */
    private static synchronized Api api() {
        if (api == null) {
            // createWithScheduler(Schedulers.io()) makes every call subscribe on io, so request
            // only needs observeOn; Gson turns each JSON body into the declared bean type.
            api = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    private static <T> void request(Observable<T> observable, BaseObserver<T> observer) {
        // Subscribing starts the HTTP call; the Disposable goes to BaseObserver.onSubscribe, which
        // keeps nothing, so the answer still arrives after the caller's screen has closed.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void getHomeFenLei(int page, int pid, BaseObserver<CourseBean> observer) {
        request(api().getHomeFenLei(page, pid), observer);
    }

    public static void getHomeCourseList(int page, int pid, BaseObserver<HomeCourseBean> observer) {
        request(api().getHomeCourseList(page, pid), observer);
    }

    public static void getAgreementInfo(BaseObserver<AgreeMentResponse> observer) {
        request(api().getAgreementInfo(), observer);
    }

    public static void getPayConfig(BaseObserver<PayConfigResponse> observer) {
        request(api().getPayConfig(), observer);
    }

    public static void getDialogAd(BaseObserver<AdEntity> observer) {
        request(api().getDialogAd(), observer);
    }

    public static void sendCode(String phone, BaseObserver<ResultBean> observer) {
        request(api().sendCode(phone), observer);
    }

    public static void phoneLogin(String phone, String code, BaseObserver<UserBean> observer) {
        request(api().phoneLogin(phone, code), observer);
    }

    public static void wxLogin(String code, BaseObserver<UserBean> observer) {
        request(api().wxLogin(code), observer);
    }

    public static void qqLogin(String openid, String accessToken, BaseObserver<UserBean> observer) {
        request(api().qqLogin(openid, accessToken), observer);
    }

    public static void deleteAccount(String token, BaseObserver<ResultBean> observer) {
        request(api().deleteAccount(token), observer);
    }
}
