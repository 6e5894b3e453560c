/*
 * Retrofit declarations for the app's POST calls: a synchronous token refresh and two RxJava POSTs
 * to a url the caller supplies.
 */
package com.solsavel.wisdomcity.net;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MainService {

    /**
     * Relative to the base url "https://service.example/a/" that TokenInteceptor gives.
     */
    String REFRESH_TOKEN = "app/auth/refreshToken";

    /**
     * Resolved against the Retrofit base url, because the path is relative.
     */
    @POST(REFRESH_TOKEN)
    Call<ResponseBody> refreshToken(@Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postData(@Url String url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postData(@Url String url);
}
