/*
 * Drives a 72-hour time line of air monitoring-site data for a PolMapNetView, counted back from
 * the newest data hour. getSiteList(isInit) first asks the server for that newest hour and stores
 * it in timeMilli, then chains to getBeforeData. getBeforeData turns an hour offset into a day and
 * an hour and requests the site list for them, and getNextData later steps the offset one hour
 * toward the newest. The offset and the display strings stay in fields that the view reads through
 * the getters. isRequesting spans both chained requests, so another getSiteList is ignored until
 * the list has arrived.
 */
package com.solsavel.wisdomcity.fun_map.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteDateBean;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;

import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.TransitionTime;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 大气站点界面
 *
 */
public class PolMapSiteNetPresenter extends BasePresenterAbstract implements BasePresenter<PolMapNetView>, LifecycleObserver {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    String searchData = "";
    /**
     * Time of the newest data hour. It starts as the current time, is replaced by the server's
     * value, and every hour offset counts back from it.
     */
    long timeMilli = System.currentTimeMillis();
    /**
     * Display strings for the hour last requested, in the layouts "yyyy.MM.dd" and "HH:mm".
     */
    String formatDate = "";
    String formatHour = "";
    /**
     * Offset in hours of the last requested hour before timeMilli.
     */
    int hourBefore = 0;
    private PolMapNetView mView;
    private final int maxHour = 24 * 3;
    /**
     * Countdown used by getNextData; getSiteTime resets it to maxHour (72).
     */
    int beforeHour = maxHour;

    @Override
    public void getNetData() {

    }

    @Override
    public void attachView(PolMapNetView view) {
        this.mView = view;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    public String getFormatDate() {
        return formatDate;
    }

    public String getFormatHour() {
        return formatHour;
    }

    /**
     * getNextData has no lower bound and can produce offsets below 0; these read as 0.
     */
    public int getHourBefore() {
        if (hourBefore <= 0) {
            return 0;
        }
        return hourBefore;
    }

    /**
     * Millisecond time of the last requested hour, which is hourBefore hours before timeMilli.
     */
    public Long getHourBeforeDataTime() {
        long hourBefore = TransitionTime.getInstance().getMillisBeforeHour(timeMilli, this.hourBefore);
        return hourBefore;
    }

    public int getMaxHour() {
        return maxHour;
    }

    /**
     * 加载下一个小时的数据
     */
    public void getNextData() {
        // Pre-decrement: right after getSiteTime resets the countdown, the first call loads 71
        // hours before the newest hour, then 70, and so on toward 0. This is also true after an
        // init load that showed offset 0.
        getBeforeData(--beforeHour);
    }

    /**
     * 获取时光轴数据
     *
     * @param hourStep 往前加载多少小时，0代表最新的小时
     */
    private void getBeforeData(int hourStep) {
        hourBefore = hourStep;
        // This local holds milliseconds and hides the field of the same name, which was just set
        // to the offset in hours.
        long hourBefore = TransitionTime.getInstance().getMillisBeforeHour(timeMilli, hourStep);
        // The request uses the layouts "yyyyMMdd" and "HH"; the display fields below use other
        // layouts.
        String date = TransitionTime.getInstance().convert1_24HourDay(hourBefore, "yyyyMMdd");
        String timeHour = TransitionTime.getInstance().convert1_24Hour(hourBefore, "HH");
        formatDate = TransitionTime.getInstance().convert1_24HourDay(hourBefore, "yyyy.MM.dd");
        formatHour = TransitionTime.getInstance().convert1_24HourMin(hourBefore, "HH:mm");
        LOG("date: " + date + " hour: " + timeHour);
        getSiteList(date, timeHour);
    }

    public void getSiteList(boolean isInit) {
        // Clears any search text so the list request sends no siteName.
        searchData = "";
        getSiteTime(isInit);
    }

    /**
     * 获取大气的最新时间
     */
    private void getSiteTime(boolean isInit) {
        // The countdown is reset even when the in-flight check below skips the request.
        beforeHour = maxHour;
        if (isRequesting()) {
            return;
        }
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String toJson = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        isRequesting = true;
        if (mView != null) {
            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://env-platform.example/a/app/map/air/getSiteMarkerDate", null, requestBody, new DefaultObserver<ResponseBody>() {
            private boolean listStarted = false;
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                MapSiteDateBean mBean;
                try {
                    String str = data.string();
                    mBean = mGson.fromJson(str, MapSiteDateBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                    return;
                }
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode()) && !StringUtils.isEmpty(mBean.getData())) {
                    // The server sends the newest hour as "yyyyMMddHH" text, and the parsed time
                    // becomes the base for every later offset.
                    timeMilli = TransitionTime.getInstance().dateToStamp_long(mBean.getData(), "yyyyMMddHH");
                    listStarted = true;
                    if (isInit) {
                        // The chained request starts from inside onSuccess. getSiteList(day, hour)
                        // does not check isRequesting, so it goes out while this request has not
                        // finished. This request's onFinish then leaves the flag and loading to it.
                        getBeforeData(0);
                    } else {
                        // A non-init load starts at the oldest hour, maxHour back, because
                        // beforeHour was reset at the top of getSiteTime.
                        getBeforeData(beforeHour);
                    }
                } else {
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                mView.onGetSiteList(false, searchData, null);
            }

            @Override
            public void onFinish() {
                if (listStarted) {
                    return;
                }
                if (mView != null) {
                    mView.loadingDissmis();
                }
                isRequesting = false;
            }
        });
    }

    /**
     * 大气站点list
     */
    private void getSiteList(String day, String hour) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("day", day);
        mMap.put("hour", hour);
        // Every list request carries areaCode, day and hour; siteName is added only when
        // searchData is non-empty.
        if (!StringUtils.isEmpty(searchData)) {
            mMap.put("siteName", searchData);
        }
        String toJson = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        // getNextData reaches this method without an in-flight check, so the flag and loading are
        // set here for this request itself.
        isRequesting = true;
        if (mView != null) {
            mView.loadingShow();
        }
        RxJavaDataImpl.postData("https://env-platform.example/a/app/map/air/getSiteMarkerList", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                Gson mGson = new Gson();
                MapSiteListBean mBean;
                try {
                    String str = data.string();
                    mBean = mGson.fromJson(str, MapSiteListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                    return;
                }
                // The whole MapSiteListBean goes to the view, even when its list is empty.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (mView != null) {
                        mView.onGetSiteList(true, searchData, mBean);
                    }
                } else {
                    if (mView != null) {
                        mView.onGetSiteList(false, searchData, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                mView.onGetSiteList(false, searchData, null);
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    mView.loadingDissmis();
                }
                // Ends the span begun in getSiteTime, so a new getSiteList is accepted again.
                isRequesting = false;
            }

            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }
        });
    }
}
