/*
 * OkHttp interceptor that detects an expired token from the response body and retries once.
 * intercept sends the request, buffers the whole body and decodes it as text, and isTokenExpired
 * parses it into TokenBean and tests its code. On expiry getNewToken posts the current token and
 * IP to the refresh endpoint through Retrofit and stores the result via updateToken. On success
 * the request is resent with the new token header; on failure the first response is returned and
 * refreshFailed may open the login screen. The static goLogin flag is shared by every instance.
 */
package com.solsavel.wisdomcity.net.interceptor;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solsavel.wisdomcity.BuildConfig;
import com.solsavel.wisdomcity.constant.Constant;
import com.solsavel.wisdomcity.constant.TokenConstantKt;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.login.bean.TokenBean;
import com.solsavel.wisdomcity.net.MainService;
import com.solsavel.wisdomcity.net.OkhttpHelper;
import com.solsavel.wisdomcity.ui.IntentManager;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenInteceptor implements Interceptor {
    /**
     * Gates navigation in refreshFailed: while true no login screen is opened; refreshSuc sets it
     * back to false.
     */
    public static boolean goLogin=false;

    private int refreshNum;

    private void refreshFailed() {
        // Navigation needs both a logged-in user and goLogin false; otherwise only a log line is
        // written.
        if (UserInfoConstantKt.isLogin()&&!goLogin) {
            LOGE("token 刷新失败，前往登录页");
            IntentManager.getInstance().goLogin(ApplicationData.context);
        } else {
            LOGE("token 刷新失败，但是不需要前往登录页 ："+goLogin);
        }
    }

    private void refreshSuc() {
        LOG("token 刷新成功");
        goLogin=false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The request is always sent first; expiry is judged from the response body, not from the
        // outgoing token.
        Response originalResponse = chain.proceed(originalRequest);
        String url = originalRequest.url().toString();
        ResponseBody responseBody = originalResponse.body();
        BufferedSource source = responseBody.source();
        // Buffering the whole body and reading a clone of the buffer leaves the original bytes
        // unread, so originalResponse can still be returned with its body intact.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();

        // UTF-8 is used when there is no content type, or when the content type names no charset.
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        String bodyString = buffer.clone().readString(charset);

        Request newRequest;
        if (isTokenExpired(bodyString)) { //如果Token已失效，去刷新Token
            LOG("同步请求方式，获取最新的Token");
            // getNewToken blocks this thread until the refresh call completes.
            if (!getNewToken()) {
                LOGE(" refresh token failed");
                refreshFailed();

                // The returned body is still the buffered original, so the caller sees the
                // server's expiry response.
                return originalResponse;
            }

            //刷新成功，重新执行原请求
            refreshSuc();
            Request.Builder requestBuilder = originalRequest.newBuilder();//使用新的Token,创建新的请求
            LOGUtils.LOG("删除之前的请求头");
            // Removing first keeps a single token header; addHeader alone would append a second
            // one next to the expired value.
            requestBuilder.removeHeader("token");
            LOGUtils.LOG("添加token 到请求头");
            requestBuilder.addHeader("token", TokenConstantKt.getToken());
            requestBuilder.url(url);
            newRequest = requestBuilder.build();

            Response newResponse;
            // The first response is closed before proceeding again so its resources are released.
            originalResponse.body().close();
            newResponse = chain.proceed(newRequest); //重新请求
            // The retried response is not checked for expiry, so each call causes at most one
            // refresh and one retry.
            return newResponse; //这里不管返回什么结果都直接返回，免得陷入死循环

        }
        return originalResponse; //如果Token没失效，返回最开始的响应
    }

    /**
     * Unparseable bodies count as not expired. A body that Gson parses to null, such as an empty
     * one, also counts as not expired.
     */
    private boolean isTokenExpired(String response) {
        Gson gson = new Gson();
        TokenBean mEntity;
        try {
            mEntity = gson.fromJson(response, TokenBean.class);
        } catch (Exception e) {
            LOGE("token 验证，参数解析异常");
            return false;
        }

        // Expired only when the parsed code passes isTokenLossEfficacy; an exception while
        // checking the code also counts as not expired, so a failed check never triggers a
        // refresh.
        try {
            if (mEntity == null || !UrlConstantKt.isTokenLossEfficacy(mEntity.getCode())) {
                LOG("token 信息正常");
                return false;
            }
            LOGE("token 失效");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LOGE("token信息校验异常");
            return false;
        }
    }

    /**
     * Synchronized on this interceptor, so responses that expire together on threads sharing it
     * refresh one after another, each making its own call. Returns false with no network call when
     * no token is stored, otherwise the result of updateToken on the raw response text.
     */
    public synchronized Boolean getNewToken() {
        if(StringUtils.isEmpty(TokenConstantKt.getToken())){
            return false;
        }
        OkHttpClient okHttpClient = OkhttpHelper.getOkHttpHelper().getClient();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/a/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        MainService apiServer = retrofit.create(MainService.class);
        // The request body is JSON with two keys: token holds the current token and ip holds
        // Constant's IP info.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("token", TokenConstantKt.getToken());
        mMap.put("ip", Constant.INSTANCE.getIpInfo());
        String mapJson = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapJson);

        try {
            // execute() is a blocking synchronous call on the current thread.
            retrofit2.Response<ResponseBody> response = apiServer.refreshToken(requestBody).execute();
            try {
                // Retrofit gives a null body for unsuccessful HTTP responses; the resulting
                // exception is caught and yields false.
                String body = response.body().string();
                return TokenConstantKt.updateToken(body);
            } catch (Exception e) {
                e.printStackTrace();
                LOGE("解析请求结果出错");
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
    /**
     * Logging is written only in debug builds.
     */
    private void LOG(String data) {
        if (BuildConfig.DEBUG) {
            LOGUtils.LOG("TokenInteceptor :  " + data);
        }
    }

    private void LOGE(String data) {
        if (BuildConfig.DEBUG) {
            LOGUtils.LOG("TokenInteceptor :  " + data);
        }
    }
}
