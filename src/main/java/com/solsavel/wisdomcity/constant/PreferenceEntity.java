/*
 * Supplies the values added to OkHttp requests: a general parameter map built from the stored area
 * code, token and ip headers, a body map, and a query parameter on the request URL. Each helper
 * reads the current stored values and builds new objects on every call, so nothing is cached
 * between requests.
 */
package com.solsavel.wisdomcity.constant;

import belvedor.libztframework.context.LibPreferenceEntity;
import belvedor.libztframework.utils.LOGUtils;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PreferenceEntity  extends LibPreferenceEntity {

    /**
     * 请求中 通一添加的参数
     */
    public static HashMap getGenegeralParams(){
        HashMap params = new HashMap<>();
        params.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        return params;
    }

    /**
     * OkHttp requests cannot be changed in place, so newBuilder copies the request and the caller
     * must use the returned one. addHeader appends rather than replaces, so a request that already
     * carries token or ip ends up with both values.
     */
    public static Request getLoginParamsForOkHttp(Request request){
        LOGUtils.LOG("拦截器 给请求头添加数据");
        request = request.newBuilder()
                .addHeader("token", TokenConstantKt.getToken())
                .addHeader("ip", Constant.INSTANCE.getIpInfo())
                .build();
        return request;
    }

    public static HashMap getQueryBodyParamsForOkHttp(){
        HashMap params = getGenegeralParams();
        LOGUtils.LOG("拦截器 给Body添加数据");
        HashMap bodyHashMap = new HashMap();
        // Copies the area code from the general map under the key areaCodess. The cast assumes the
        // stored area code is a String or null.
        bodyHashMap.put("areaCodess",(String)params.get("areaCode"));
        return bodyHashMap;
    }
    public static HttpUrl getUrlParamsForOkHttp(Request request){
        HashMap params = getGenegeralParams();
        HttpUrl httpUrl = request.url().newBuilder()
                .addQueryParameter("userid",(String)params.get("userid"))
                .build();
        return httpUrl;
    }

}
