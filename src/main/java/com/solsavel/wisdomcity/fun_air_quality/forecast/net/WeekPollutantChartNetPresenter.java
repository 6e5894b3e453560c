/*
 * Fetches a list of daily pollutant forecasts for the user's area and reshapes one chosen
 * pollutant into chart and table data for a ChartNetBaseView. getNetData posts the area code as
 * JSON, parses the reply into a WeekPollutantBean and reports it through onNetResponse. formatData
 * takes such a bean and a PollutantEnum and works on an io thread. It builds date labels, one
 * single-point chart list per day and a table of raw values, then hands a PollutantFormatChartData
 * to onPollutantFormat on the main thread. detachView clears tracked subscriptions and drops the
 * view, and every callback checks mView for null before using it.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.net.ChartNetBaseView;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.airquality.bean.TableBean;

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

/**
 * 未来七天表格封装
 */
public class WeekPollutantChartNetPresenter extends BasePresenterAbstract implements BasePresenter<ChartNetBaseView>, LifecycleObserver {
    /**
     * Set by attachView and nulled by detachView; callbacks may still arrive afterwards, so each
     * use below is null-checked.
     */
    private ChartNetBaseView mView;

    /**
     * Collects the network request's subscription so detachView can cancel it; clear() rather than
     * dispose() keeps it usable after a later attachView.
     */
    CompositeDisposable compositeDisposable;

    public WeekPollutantChartNetPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ChartNetBaseView mView) {
        this.mView = mView;
    }

    /**
     * When this presenter is registered as an observer of a Lifecycle, ON_DESTROY calls this,
     * cancelling the request before the view reference is dropped.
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
        // The request body is the one-key JSON object {"areaCode": current area code}, sent with a
        // UTF-8 JSON media type.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://env-api.example/a/app/aqa/forecast/getFutureWeekAQI", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Tracking the request's disposable lets detachView cancel it while it is in
                // flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                WeekPollutantBean mBean;
                // If the body cannot be read or parsed, the view gets onNetResponse(false, null).
                try {
                    // string() reads the whole body into memory, and an okhttp ResponseBody can be
                    // consumed only once.
                    String str = data.string();
                    mBean = gson.fromJson(str, WeekPollutantBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }

                // Success needs a parsed bean and a code accepted by isSuc; Gson returns null for
                // an empty body, so that case and any other code report (false, null).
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
                // Transport errors produce the same (false, null) as a rejected code.
                if (mView != null) {
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                // Hides the view's loading state, separately from the result callbacks.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }

    /**
     * 未来七天表格数据格式化
     */
    public void formatData(PollutantEnum pollutantEnum, WeekPollutantBean bean) {
        // strXList gets one label per day and chartDataList one inner list per day; tableList ends
        // with a single TableBean holding every day's value, or stays empty when the bean is null.
        List<String> strXList = new ArrayList<>();
        List<List<ChartBean>> chartDataList = new ArrayList<>();
        List<TableBean> tableList = new ArrayList<>();

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes at once, so onComplete still delivers an entity whose
                    // lists are all empty.
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }
                    // Gathers each day's raw string value for the single table built after the
                    // loop.
                    List<TableBean.Data> tableListBeanDatas = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        WeekPollutantBean.DataBean dataBean = bean.getData().get(i);
                        // dataday is parsed as yyyyMMdd and re-formatted as MM.dd, so the year is
                        // dropped from the axis label.
                        long timeMillis = TransitionTime.getInstance().dateToStamp_long(dataBean.getDataday(), "yyyyMMdd");
                        strXList.add(TransitionTime.getInstance().convert(timeMillis, "MM.dd"));

                        TableBean.Data tableBeanData = new TableBean.Data();
                        ChartBean chartBean = new ChartBean();
                        List<ChartBean> chartItemList = new ArrayList<>();

                        // The same pollutant field feeds both outputs: the table keeps the
                        // original string while the chart gets its float conversion. A
                        // PollutantEnum value with no case here leaves both beans without a value.
                        switch (pollutantEnum) {
                            case AQI:
                                tableBeanData.setNum(dataBean.getAqi());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getAqi(), 0));
                                break;
                            case SO2:
                                tableBeanData.setNum(dataBean.getSo2());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getSo2(), 0));
                                break;
                            case NO2:
                                tableBeanData.setNum(dataBean.getNo2());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getNo2(), 0));
                                break;
                            case CO:
                                tableBeanData.setNum(dataBean.getCo());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getCo(), 0));
                                break;
                            case O3:
                                tableBeanData.setNum(dataBean.getO3());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getO3(), 0));
                                break;
                            case PM2_5:
                                tableBeanData.setNum(dataBean.getPm2_5());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getPm2_5(), 0));
                                break;
                            case PM10:
                                tableBeanData.setNum(dataBean.getPm10());
                                chartBean.setNum(MathUtils.stringToFloat(dataBean.getPm10(), 0));
                                break;
                        }

                        // Each day's point is wrapped in its own one-element list, so
                        // chartDataList holds one inner list per day rather than one flat series.
                        chartItemList.add(chartBean);
                        chartDataList.add(chartItemList);
                        tableListBeanDatas.add(tableBeanData);

                    }
                    // The table is built after the loop even when no days were read, so an empty
                    // data list still yields one titled table with no rows.
                    TableBean tableBean = new TableBean();
                    tableBean.setTitle(pollutantEnum.getMsg());
                    tableBean.setDataList(tableListBeanDatas);
                    tableList.add(tableBean);


                    // Both this branch and the onNext path end in onComplete, and the observer
                    // ignores onNext, so an empty data list still reaches the view through
                    // onComplete.
                    if (ListUtils.isEmpty(strXList)) {
                        emitter.onComplete();
                        return;
                    }
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    // Any exception, for example from a null data list, ends the stream with
                    // onError; the onNext(0) before it is ignored by the observer.
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // The disposable is not kept, so detachView cannot cancel this formatting;
                    // only the mView check stops its result from reaching a detached view.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            // Failure is signalled by passing null, since this callback carries no
                            // success flag.
                            mView.onPollutantFormat(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // strXList fills both the second and the last constructor arguments, so
                        // both refer to the same list instance.
                        PollutantFormatChartData mEntity = new PollutantFormatChartData(pollutantEnum, strXList, chartDataList, tableList, strXList);
                        if (mView != null) {
                            mView.onPollutantFormat(mEntity);
                        }
                    }
                });


    }

}
