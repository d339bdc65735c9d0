/*
 * Retrofit service description of the patient API: version check, verification code, account and
 * password calls, feedback, file download, and order list and detail. ApiUtil turns it into a
 * working object with the RxJava call adapter. Each method therefore returns an Observable that
 * sends its request only when subscribed. Relative paths are resolved against the base URL chosen
 * in ApiUtil.
 */
package com.telvovan.patient.data.remote;

import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.bean.response.OrderListResponse;
import com.telvovan.patient.data.bean.response.OrderResponse;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiSet {

    /**
     * 获取 app 配置
     */
    @GET("start")
    Observable<AppVersion> checkVersion();

    /**
     * 获取验证码
     */
    @GET("user/code/{phone}/{type}")
    Observable<JsonObject> getVerificationCode(@Path("phone") String phone, @Path("type") int type);

    /**
     *  注册
     */
    @POST("user/register")
    Observable<User> register(@Body Map<String, String> requestBody);

    /**
     *  登录
     */
    @POST("user/login")
    Observable<User> login(@Body Map<String, String> requestBody);

    /**
     * 快速登录
     */
    @POST("user/login_code")
    Observable<User> quickLogin(@Body Map<String, String> requestBody);

    /**
     * 设置密码
     */
    @PUT("user/setPwd")
    Observable<User> setPassword(@Body Map<String, String> requestBody);

    /**
     * 忘记密码
     */
    @PUT("user/find_pwd")
    Observable<User> forgetPassword(@Body Map<String, String> requestBody);

    /**
     * 修改密码
     */
    @PUT("user/resetPwd")
    Observable<User> modifyPassword(@Body Map<String, String> requestBody);

    /**
     * 反馈
     */
    @POST("feedback")
    Observable<JsonObject> feedback(@Body Map<String, String> requestBody);

    /**
     * 下载文件
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String downloadUrl);

    /**
     * 分页获取订单列表
     */
    @GET("order/list/{pageSize}/{pageNo}")
    Observable<OrderListResponse> getOrderList(@Path("pageSize") int pageSize,@Path("pageNo") int pageNo);

    /**
     * 根据订单号获取单个订单信息
     */
    @GET("order/detail/{orderNum}")
    Observable<OrderResponse> getOrderDetail(@Path("orderNum") String orderNum);

    /**
     * 注销登录
     */
    @GET("user/loginOut")
    Observable<JsonObject> logout();

}
