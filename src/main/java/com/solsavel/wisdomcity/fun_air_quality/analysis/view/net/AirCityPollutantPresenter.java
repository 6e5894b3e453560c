/*
 * Fetches city-wide pollutant concentrations for the user's area code and turns one pollutant's
 * hourly or daily values into chart and table data for a ChartNetBaseView. getNetData posts the
 * area code as JSON, parses the reply into a CityPollutantBean and reports it through
 * onNetResponse. formatDataHour and formatDataDay both call one private formatData, which picks
 * the hour or day list by a state constant. On an io thread it builds time labels, one
 * single-value chart entry per time point and one table titled with the pollutant name. It then
 * delivers the result through onPollutantFormat on the main thread; detachView cancels the pending
 * request and drops the view.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.CityPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.analysis.view.data.PollutantFormatChartData;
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
 * 获取全市小时及日各污染物浓度
 */
public class AirCityPollutantPresenter extends BasePresenterAbstract implements BasePresenter<ChartNetBaseView> {
    /**
     * Set by attachView and nulled by detachView; each callback checks it so that results arriving
     * after a detach are dropped.
     */
    private ChartNetBaseView mView;
    /**
     * Selectors passed to formatData; only DATA_STATE_HOUR is tested, so any other value,
     * including DATA_STATE_DAY, takes the daily branch.
     */
    private final int DATA_STATE_HOUR = 1001;
    private final int DATA_STATE_DAY = 1002;

    public AirCityPollutantPresenter() {
        // TAG is not declared here, so it comes from BasePresenterAbstract; it receives the fully
        // qualified class name.
        TAG = getClass().getName();
    }

    @Override
    public void attachView(ChartNetBaseView view) {
        mView = view;
    }

    /**
     * Holds the request registered in onSubscart; clear() cancels it while leaving the container
     * usable for later requests.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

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
        // Sends nothing while the base class's isRequesting() reports a request in progress.
        if (isRequesting()) {
            return;
        }

        // The body is a one-entry JSON object with the stored area code, sent as UTF-8 JSON.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson gson = new Gson();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://api.example/a/app/aqa/actual/getCityPollutant", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable lets detachView cancel the post before it reaches a
                // departed view.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                CityPollutantBean mBean;
                // A body that cannot be read or parsed is logged and reported to the view as
                // (false, null).
                try {
                    String body = data.string();
                    mBean = gson.fromJson(body, CityPollutantBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                // Only a parsed bean whose code passes UrlConstantKt.isSuc counts as success; a
                // null bean, which Gson returns for an empty body, or a rejected code gives
                // (false, null).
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
                if (mView != null) {
                    mView.onNetResponse(false, null);
                }
            }

            @Override
            public void onFinish() {
                if (mView != null) {
                    // Dismisses the loading indicator once DefaultObserver reports that the
                    // request has finished.
                    mView.loadingDissmis();
                }
            }
        });
    }

    /**
     * 格式化数据-小时
     */
    public void formatDataHour(PollutantEnum pollutantEnum, CityPollutantBean bean) {
        formatData(DATA_STATE_HOUR, pollutantEnum, bean);
    }

    /**
     * 格式化数据-日
     */
    public void formatDataDay(PollutantEnum pollutantEnum, CityPollutantBean bean) {
        formatData(DATA_STATE_DAY, pollutantEnum, bean);
    }

    /**
     * 格式化数据
     */
    private void formatData(int rbState, PollutantEnum pollutantEnum, CityPollutantBean bean) {
        // Filled on the io thread inside subscribe and read in onComplete on the main thread, only
        // after all writes have finished.
        List<String> strXList = new ArrayList<>();
        List<List<ChartBean>> dataList = new ArrayList<>();
        List<TableBean> tableList = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes with nothing added, so the view receives an entity
                    // with empty lists rather than null.
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }
                    // One shared cell list feeds the single table, so table cells line up one to
                    // one with strXList and with the dataList entries whenever each time point
                    // matched a pollutant case.
                    List<TableBean.Data> tableListBeanData = new ArrayList<>();
                    if (rbState == DATA_STATE_HOUR) {
                        // Hourly branch. For example, three hourly records with AQI selected give
                        // three labels, dataList [[a1], [a2], [a3]] and one table of three cells
                        // holding the raw AQI strings.
                        for (CityPollutantBean.DataBean.HourBean data : bean.getData().getHour()) {
                            // Hourly keys are read with the pattern yyyyMMddHH and labelled with
                            // HH:mm.
                            long timeMillis = TransitionTime.getInstance().dateToStamp_long(data.getDay(), "yyyyMMddHH");
                            String xTime = TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm");
                            strXList.add(xTime);

                            // Each time point gets its own one-element list, so dataList holds one
                            // inner list per x label, not one value per area as in the area
                            // presenter.
                            List<ChartBean> list = new ArrayList<>();
                            switch (pollutantEnum) {
                                case AQI:
                                    // The chart value uses 0 as the second argument of
                                    // stringToFloat, while the table cell keeps the unconverted
                                    // string.
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getAqi(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getAqi()));
                                    break;
                                case SO2:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getSo2(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getSo2()));
                                    break;
                                case NO2:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getNo2(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getNo2()));
                                    break;
                                case CO:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getCo(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getCo()));
                                    break;
                                case O3:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getO3(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getO3()));
                                    break;
                                case PM2_5:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getPm2_5(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getPm2_5()));
                                    break;
                                case PM10:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getPm10(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getPm10()));
                                    break;
                            }
                            // If pollutantEnum matches no case, the list stays empty and is
                            // dropped, although the label for that point has already been added to
                            // strXList.
                            if (!ListUtils.isEmpty(list)) {
                                dataList.add(list);
                            }
                        }
                    } else {
                        // Daily branch: keys are read with the pattern yyyyMMdd and labelled with
                        // MM-dd; otherwise it builds chart entries and cells the same way as the
                        // hourly branch.
                        for (CityPollutantBean.DataBean.DayBean data : bean.getData().getDay()) {
                            long timeMillis = TransitionTime.getInstance().dateToStamp_long(data.getDay(), "yyyyMMdd");
                            strXList.add(TransitionTime.getInstance().convert(timeMillis, "MM-dd"));

                            List<ChartBean> list = new ArrayList<>();
                            switch (pollutantEnum) {
                                case AQI:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getAqi(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getAqi()));
                                    break;
                                case SO2:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getSo2(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getSo2()));
                                    break;
                                case NO2:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getNo2(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getNo2()));
                                    break;
                                case CO:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getCo(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getCo()));
                                    break;
                                case O3:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getO3(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getO3()));
                                    break;
                                case PM2_5:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getPm2_5(), 0), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getPm2_5()));
                                    break;
                                case PM10:
                                    list.add(new ChartBean(MathUtils.stringToFloat(data.getPm10()), ""));
                                    tableListBeanData.add(new TableBean.Data(data.getPm10()));
                                    break;
                            }
                            if (!ListUtils.isEmpty(list)) {
                                dataList.add(list);
                            }
                        }
                    }
                    // Each call produces exactly one TableBean, titled with the pollutant's getMsg
                    // text; with no readings it is still added, only without a data list.
                    TableBean tableBean = new TableBean();
                    tableBean.setTitle(pollutantEnum.getMsg());
                    if (!ListUtils.isEmpty(tableListBeanData)) {
                        tableBean.setDataList(tableListBeanData);
                    }
                    tableList.add(tableBean);
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    // Any exception, such as a null hour or day list in the bean, is emitted as an
                    // error after a placeholder 0, so the view receives onPollutantFormat(null)
                    // instead of partial data.
                    emitter.onError(e);
                }
            }
        });

        // Formatting runs on the io scheduler and the result arrives on the Android main thread,
        // so the view callbacks can update the UI directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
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
                            mView.onPollutantFormat(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Created only after subscribe has finished, so the entity wraps fully
                        // written lists.
                        PollutantFormatChartData mEntity = new PollutantFormatChartData(pollutantEnum, strXList, dataList, tableList, strXList);
                        if (mView != null) {
                            mView.onPollutantFormat(mEntity);
                        }
                    }
                });
    }

}
