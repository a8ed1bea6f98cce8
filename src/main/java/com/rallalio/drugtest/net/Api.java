/*
 * Declares the backend's requests for Retrofit: content lists, agreement and pay settings, the
 * dialog ad, sending a login code, three kinds of login and account deletion. GET requests send
 * their parameters as query strings, while each POST is form-encoded, so its @Field values go in
 * the body. Each returns an RxJava Observable that HttpEngine schedules and delivers.
 */
package com.rallalio.drugtest.net;

import com.rallalio.drugtest.bean.AdEntity;
import com.rallalio.drugtest.bean.CourseBean;
import com.rallalio.drugtest.bean.HomeCourseBean;
import com.rallalio.drugtest.bean.ResultBean;
import com.rallalio.drugtest.bean.UserBean;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's requests, relative to the base_url setting.
 */
public interface Api {

    @GET("api/course/list")
    Observable<CourseBean> getHomeFenLei(@Query("page") int page, @Query("pid") int pid);

    @GET("api/video/list")
    Observable<HomeCourseBean> getHomeCourseList(@Query("page") int page, @Query("pid") int pid);

    @GET("api/agreement")
    Observable<AgreeMentResponse> getAgreementInfo();

    @GET("api/pay/config")
    Observable<PayConfigResponse> getPayConfig();

    @GET("api/ad/dialog")
    Observable<AdEntity> getDialogAd();

    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResultBean> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/login/phone")
    Observable<UserBean> phoneLogin(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/wechat")
    Observable<UserBean> wxLogin(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/qq")
    Observable<UserBean> qqLogin(@Field("openid") String openid, @Field("access_token") String accessToken);

    /**
     * The token travels in the form body; the mine tab passes the token stored at login.
     */
    @FormUrlEncoded
    @POST("api/user/delete")
    Observable<ResultBean> deleteAccount(@Field("token") String token);
}
