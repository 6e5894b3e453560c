/*
 * Fetches per-area pollutant readings for the user's area code and reshapes them into chart and
 * table data for a ChartNetBaseView. getNetData posts the area code as JSON, parses the reply into
 * an AreaPollutantBean and reports it through onNetResponse. formatData takes such a bean and one
 * pollutant and builds x labels, per-time chart series and one table per area on an io thread. It
 * then delivers the result through onPollutantFormat on the main thread. Results reach the view
 * only after attachView; detachView cancels the pending request and drops the view, after which
 * every callback discards its result.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.AreaPollutantBean;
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

public class AirAreaPollutantPresenter extends BasePresenterAbstract implements BasePresenter<ChartNetBaseView> {
    /**
     * Set by attachView and nulled by detachView; every callback checks it for null, so results
     * that arrive after a detach are discarded instead of delivered.
     */
    private ChartNetBaseView mView;

    public AirAreaPollutantPresenter() {
        // TAG is not declared here, so it comes from BasePresenterAbstract; it receives the fully
        // qualified class name.
        TAG = getClass().getName();
    }

    @Override
    public void attachView(ChartNetBaseView view) {
        mView = view;
    }

    /**
     * Holds the network subscription registered in onSubscart so detachView can cancel it; clear()
     * disposes the contents but leaves the container usable, so the presenter can still issue
     * requests after a detach and reattach.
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
        // The request body is a JSON object with a single areaCode entry taken from the stored
        // user info, sent as UTF-8 JSON.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        Gson gson = new Gson();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://api.example/a/app/aqa/actual/getAreaPollutant", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable lets detachView cancel the post before its callbacks
                // run against a departed view.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                AreaPollutantBean mBean;
                // A body that cannot be read or parsed is logged and reported to the view as
                // (false, null).
                try {
                    String body = data.string();
                    mBean = gson.fromJson(body, AreaPollutantBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                // Success needs both a parsed bean and a code that UrlConstantKt.isSuc accepts;
                // anything else is reported as (false, null), including the null that Gson returns
                // for an empty body.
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
                // Dismisses the view's loading indicator once DefaultObserver reports that the
                // request has finished.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }

    /**
     * 格式化数据
     */
    public void formatData(PollutantEnum pollutantEnum, AreaPollutantBean bean) {
        // These lists are filled on the io thread inside subscribe and read in onComplete on the
        // main thread, only after the emitter has finished writing them.
        List<String> strXList = new ArrayList<>();
        List<List<ChartBean>> dataList = new ArrayList<>();
        List<List<TableBean.Data>> tableDataList = new ArrayList<>();
        List<TableBean> tableList = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes with nothing added, so the view still receives a
                    // PollutantFormatChartData, with empty lists.
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }
                    List<AreaPollutantBean.DataBean.PollutantBean> pollutantBeans = null;
                    // Picks the per-area series for the requested pollutant; a pollutant without a
                    // case here leaves pollutantBeans null, which the empty check below treats
                    // like an empty reply.
                    switch (pollutantEnum) {
                        case AQI:
                            pollutantBeans = bean.getData().getAqi();
                            break;
                        case SO2:
                            pollutantBeans = bean.getData().getSo2();
                            break;
                        case NO2:
                            pollutantBeans = bean.getData().getNo2();
                            break;
                        case CO:
                            pollutantBeans = bean.getData().getCo();
                            break;
                        case O3:
                            pollutantBeans = bean.getData().getO3();
                            break;
                        case PM2_5:
                            pollutantBeans = bean.getData().getPm2_5();
                            break;
                        case PM10:
                            pollutantBeans = bean.getData().getPm10();
                            break;
                    }
                    if (ListUtils.isEmpty(pollutantBeans)) {
                        emitter.onComplete();
                        return;
                    }

                    // The outer loop walks areas and the inner loop walks each area's time points.
                    // For example, areas A and B with three readings each give three labels taken
                    // from A, a dataList of three lists each holding [A value, B value], and two
                    // TableBeans titled A and B with three cells each. Areas whose data list is
                    // empty add no table and no chart values.
                    for (int i = 0; i < pollutantBeans.size(); i++) {
                        AreaPollutantBean.DataBean.PollutantBean dataBean = pollutantBeans.get(i);
                        if (!ListUtils.isEmpty(dataBean.getData())) {
                            TableBean tableBean = new TableBean();
                            tableBean.setTitle(dataBean.getAreaName());
                            List<TableBean.Data> tableListBeanData = new ArrayList<>();
                            for (int j = 0; j < dataBean.getData().size(); j++) {
                                AreaPollutantBean.DataBean.PollutantBean.ItemDataBean itemDataBean = dataBean.getData().get(j);
                                // only the first area supplies the x-axis time labels
                                if (i == 0) {
                                    long timeMillis = TransitionTime.getInstance().dateToStamp_long(itemDataBean.getTime(), "yyyyMMddHH");
                                    String timestr = TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm");
                                    strXList.add(timestr);
                                }
                                tableListBeanData.add(new TableBean.Data(itemDataBean.getVal()));
                                boolean isNewList = false;
                                List<ChartBean> itemLines;
                                // dataList is indexed by time slot: the first area to reach slot j
                                // creates its list and later areas append to it. dataList
                                // therefore grows to the length of the longest area, and a shorter
                                // area contributes fewer values.
                                if (dataList.size() > j) {
                                    itemLines = dataList.get(j);
                                } else {
                                    isNewList = true;
                                    itemLines = new ArrayList<>();
                                }

                                // The chart value is converted with -1 as the second argument of
                                // stringToFloat, while the table cell keeps the raw string.
                                float data = MathUtils.stringToFloat(itemDataBean.getVal(), -1);
                                itemLines.add(new ChartBean(data, ""));

                                // Re-setting an existing slot stores the same list again; only a
                                // new slot changes the size of dataList.
                                if (!isNewList) {
                                    dataList.set(j, itemLines);
                                } else {
                                    dataList.add(itemLines);
                                }

                            }
                            tableBean.setTitle(dataBean.getAreaName());
                            if (!ListUtils.isEmpty(tableListBeanData)) {
                                tableBean.setDataList(tableListBeanData);
                            }
                            tableList.add(tableBean);
                        }
                    }
                    // The emitted number carries no data; the observer ignores onNext and acts
                    // only on completion or error.
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a null data section in the bean, is emitted as an
                    // error after a placeholder 0, so the view receives onPollutantFormat(null)
                    // rather than partly filled lists.
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });

        // Formatting runs on the io scheduler and the result is delivered on the Android main
        // thread, so the view callbacks can touch the UI directly.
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
                        // Built only after subscribe has completed, so the entity wraps fully
                        // written lists.
                        PollutantFormatChartData mEntity = new PollutantFormatChartData(pollutantEnum, strXList, dataList, tableList, strXList);
                        if (mView != null) {
                            mView.onPollutantFormat(mEntity);
                        }
                    }
                });
    }
}
