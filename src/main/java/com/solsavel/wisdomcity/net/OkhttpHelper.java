/*
 * Builds one shared OkHttpClient whose requests pass through three interceptors in the order they
 * are added. The first is the host rewrite from toServer, then the request returned by
 * PreferenceEntity, then the token check, which every path except the refresh call goes through.
 * getOkHttpHelper creates the instance lazily under the class lock. RxJavaDataImpl hands its
 * client to Retrofit.
 */
package com.solsavel.wisdomcity.net;

import com.solsavel.wisdomcity.constant.PreferenceEntity;
import com.solsavel.wisdomcity.net.interceptor.TokenInteceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one OkHttp client of the app. System property "wisdomcity.server" (e.g. "http://127.0.0.1:8080"),
 * when set, sends every request to that scheme/host/port, keeping path and query.
 */
public class OkhttpHelper {

    public static final String KEY_SERVER = "wisdomcity.server";

    private static OkhttpHelper okhttpHelper;

    /**
     * Built once in the constructor, so every caller shares the same interceptors and connection
     * pool.
     */
    private final OkHttpClient client;

    private OkhttpHelper() {
        // One TokenInteceptor instance serves every request of this client, so any state it keeps
        // is shared across calls.
        final TokenInteceptor tokenInteceptor = new TokenInteceptor();
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(toServer(chain.request()));
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Whatever request PreferenceEntity returns replaces the original for the
                        // rest of the chain.
                        return chain.proceed(PreferenceEntity.getLoginParamsForOkHttp(chain.request()));
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The refresh itself runs on this client; checking its answer again would re-enter getNewToken.
                        if (chain.request().url().encodedPath().endsWith(MainService.REFRESH_TOKEN)) {
                            return chain.proceed(chain.request());
                        }
                        return tokenInteceptor.intercept(chain);
                    }
                })
                .build();
    }

    /**
     * synchronized, so two threads calling at once cannot build two clients.
     */
    public static synchronized OkhttpHelper getOkHttpHelper() {
        if (okhttpHelper == null) {
            okhttpHelper = new OkhttpHelper();
        }
        return okhttpHelper;
    }

    public OkHttpClient getClient() {
        return client;
    }

    private static Request toServer(Request request) {
        String server = System.getProperty(KEY_SERVER);
        if (server == null || server.isEmpty()) {
            return request;
        }
        // HttpUrl.get throws IllegalArgumentException when the property cannot be parsed as a url.
        // A server value with no port takes the scheme's default, for example 80 for http.
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
