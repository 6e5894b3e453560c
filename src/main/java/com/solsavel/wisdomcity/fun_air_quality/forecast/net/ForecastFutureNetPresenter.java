/*
 * Fetches the hourly pollutant and weather forecast for the user's area and turns it into chart
 * series for a DataFormatNetBaseView. getNetData posts the area code as JSON, parses the reply
 * into a ForecastFutureBean and reports it through onNetResponse. formatData takes such a bean and
 * a FutureEnum. On an io thread it builds x-axis time labels, an AQI series and one weather
 * series, then delivers them on the main thread through onDatatFormat. Both calls register their
 * subscriptions in compositeDisposable, and detachView clears it and drops the view, so every
 * callback checks mView for null first.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.FutureEnum;
import com.solsavel.wisdomcity.fun_air_quality.constant.WindDirection;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.ForecastFutureBean;
import com.solsavel.wisdomcity.fun_air_quality.forecast.data.FutureFormatChartData;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartLineWindBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.TransitionTime;
import belvedor.libztframework.utils.file.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ForecastFutureNetPresenter extends BasePresenterAbstract implements BasePresenter<DataFormatNetBaseView>, LifecycleObserver {
    /**
     * Set by attachView and nulled by detachView; work can still be pending when that happens, so
     * each use below is null-checked.
     */
    private DataFormatNetBaseView mView;

    /**
     * Holds both the network and the formatting subscriptions so detachView can cancel them
     * together; clear() rather than dispose() leaves it usable if a view is attached again.
     */
    CompositeDisposable compositeDisposable;

    public ForecastFutureNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DataFormatNetBaseView mView) {
        this.mView = mView;
    }

    /**
     * When this presenter is registered as an observer of a Lifecycle, ON_DESTROY calls this,
     * cancelling pending work before the view reference is dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void getNetData() {
        // The request body is a one-key JSON object, {"areaCode": current area code}, sent with a
        // UTF-8 JSON media type.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://env-api.example/a/app/aqa/forecast/getPollutWeather", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Tracking the request's disposable lets detachView cancel it while it is still in
                // flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                ForecastFutureBean mBean;
                // If the body cannot be read or parsed, the view gets onNetResponse(false, null).
                try {
                    // string() reads the whole body into memory, and an okhttp ResponseBody can be
                    // consumed only once.
                    String str = data.string();
                    mBean = gson.fromJson(str, ForecastFutureBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }

                // Success needs both a parsed bean and a code accepted by isSuc; Gson returns null
                // for an empty body, so that case and any other code report (false, null).
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                    if (mView != null) {
                        mView.onNetResponse(true, mBean);
                    }
                } else {
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Transport errors give the same (false, null) result as a rejected code, so the
                // view cannot tell them apart from this call.
                if (mView != null) {
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                // Hides the view's loading state; this is separate from the result callbacks
                // above.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }

    /**
     * 图表数据格式化
     */
    public void formatData(FutureEnum futureEnum, ForecastFutureBean bean) {
        // The lists are created on the calling thread, filled on the io thread inside subscribe
        // and read on the main thread in onComplete, with observeOn ordering those steps. strXList
        // and the left list get one entry per forecast item; the right list is filled only for
        // TEMPERATURE, HUMIDITY and WIND.
        List<String> strXList = new ArrayList<>();
        List<ChartBean> chartDataLeftList = new ArrayList<>();
        List<ChartLineWindBean> chartDataRightList = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes at once, so onComplete still reports success with
                    // three empty lists.
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }

                    for (int i = 0; i < bean.getData().getDataList().size(); i++) {
                        ForecastFutureBean.DataBean.DataListBean dataBean = bean.getData().getDataList().get(i);
                        //时间（横坐标）
                        long timeMillis = TransitionTime.getInstance().dateToStamp_long(dataBean.getDay() + dataBean.getHour(), "yyyyMMddH");
                        // Day and hour are concatenated and parsed with pattern yyyyMMddH, where
                        // the hour has no zero padding, then re-formatted as an HH:mm label, so
                        // the axis shows only the time of day.
                        strXList.add(TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm"));

                        ChartBean chartBeanLeft = new ChartBean();
                        ChartLineWindBean chartBeanRight = new ChartLineWindBean();
                        //AQI
                        chartBeanLeft.setNum(MathUtils.stringToFloat(dataBean.getAqi(), 0));
                        chartBeanLeft.setName(FutureEnum.AQI.getMsg());

                        // The right bean is named after the chosen futureEnum; for a value outside
                        // the three cases below, such as AQI, it is built but never added, leaving
                        // the right list empty.
                        chartBeanRight.setName(futureEnum.getMsg());
                        switch (futureEnum) {
                            case TEMPERATURE:
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getTemperature(), 0));
                                chartDataRightList.add(chartBeanRight);
                                break;
                            case HUMIDITY:
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getHumidity(), 0));
                                chartDataRightList.add(chartBeanRight);
                                break;
                            case WIND:
                                // For WIND the value is the wind speed, and the direction string
                                // is mapped to an angle by WindDirection.
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getWindspeed(), 0));
                                //风向角度
                                chartBeanRight.setDirection(WindDirection.INSTANCE.getWinDirectionAngle(dataBean.getWinddirection()));
                                chartDataRightList.add(chartBeanRight);
                                break;
                        }

                        // The AQI point is added for each item whatever futureEnum is, so the left
                        // series follows the data list one to one.
                        chartDataLeftList.add(chartBeanLeft);
                    }

                    // Both this branch and the onNext path end in onComplete, and the observer
                    // ignores onNext, so an empty data list still reaches the view as success with
                    // empty lists.
                    if (ListUtils.isEmpty(strXList)) {
                        emitter.onComplete();
                        return;
                    }

                    emitter.onNext(1);
                    emitter.onComplete();


                } catch (Exception e) {
                    // Any exception, for example from a null data field, ends the stream with
                    // onError; the onNext(0) before it is ignored by the observer.
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering this disposable means detachView also cancels formatting
                        // that has not finished.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            // On failure the view receives (false, null) rather than the partly
                            // filled lists.
                            mView.onDatatFormat(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Built only after subscribe has finished on the io thread, so the entity
                        // sees every entry added there.
                        FutureFormatChartData mEntity = new FutureFormatChartData(futureEnum, strXList, chartDataLeftList, chartDataRightList);
                        if (mView != null) {
                            mView.onDatatFormat(true, mEntity);
                        }
                    }
                });


    }
}
