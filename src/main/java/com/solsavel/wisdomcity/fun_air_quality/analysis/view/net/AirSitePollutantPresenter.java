/*
 * Fetches per-site pollutant readings for the user's area and reshapes one pollutant's readings
 * into chart and table data for a ChartNetBaseView. getNetData posts the area code as JSON, parses
 * the reply into a SitePollutantBean and reports it through onNetResponse. formatData takes such a
 * bean with a chosen PollutantEnum, builds the lists on an io thread and delivers a
 * PollutantFormatChartData through onPollutantFormat on the main thread. detachView clears request
 * subscriptions and drops the view, after which each callback finds a null view and does nothing.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.view.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.fun_air_quality.analysis.bean.SitePollutantBean;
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

public class AirSitePollutantPresenter extends BasePresenterAbstract implements BasePresenter<ChartNetBaseView> {

    /**
     * Collects the subscription of each getNetData request so detachView can dispose them
     * together.
     */
    CompositeDisposable compositeDisposable;

    public AirSitePollutantPresenter() {
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    private ChartNetBaseView mView;

    @Override
    public void attachView(ChartNetBaseView view) {
        this.mView = view;
    }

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
        // A call is skipped while isRequesting() reports true.
        if (isRequesting()) {
            return;
        }

        //请求体
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RxJavaDataImpl.postData("https://airquality.example/a/app/aqa/actual/getSitePollutant", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Registering the disposable lets detachView cancel this request.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {
                Gson gson = new Gson();
                SitePollutantBean mBean;
                try {
                    String str = data.string();
                    mBean = gson.fromJson(str, SitePollutantBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unreadable or unparsable body is reported to the view as a failure.
                    if (mView != null) {
                        mView.onNetResponse(false, null);
                    }
                    return;
                }
                // A null parse result or a code that isSuc rejects is reported as a failure with
                // null data.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {//请求成功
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
                // Dismisses the view's loading indicator once the observer finishes.
                if (mView != null) {
                    mView.loadingDissmis();
                }
            }
        });
    }


    /**
     * 格式化站点污染物数据为折线数据和表格数据
     *
     * @param pollutantEnum 污染类型枚举
     * @param bean          请求到的数据
     */
    public void formatData(PollutantEnum pollutantEnum, SitePollutantBean bean) {
        // These lists are filled on the io thread inside subscribe and read in onComplete on the
        // main thread; each formatData call creates fresh ones, so separate calls never share
        // them.
        List<String> strXList = new ArrayList<>();//真正的x轴集合
        List<List<ChartBean>> dataList = new ArrayList<>();//专门存放折线
        List<List<ChartBean>> dataArrList = new ArrayList<>();
        List<TableBean> tableList = new ArrayList<>();//表格数据
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes with nothing added, so the view still gets a
                    // PollutantFormatChartData, holding empty lists.
                    if (null == bean) {
                        emitter.onComplete();
                        return;
                    }
                    List<SitePollutantBean.DataBean.PollutantBean> pollutantBeans = null;
                    // Picks the readings for the requested pollutant; any value without a case
                    // leaves the list null, which the empty check below treats the same as no
                    // data.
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
                        default:
                            break;
                    }
                    if(ListUtils.isEmpty(pollutantBeans)){
                        emitter.onComplete();
                        return;
                    }
                    // Values are spread in two directions: tableList gets one TableBean per site
                    // with that site's values in order, while dataList is indexed by reading
                    // position, so dataList.get(j) collects the j-th value of every site in site
                    // order. With two sites of three readings each, strXList ends with three
                    // labels, dataList with three lists of two ChartBeans, and tableList with two
                    // TableBeans of three entries.
                    for (int i = 0; i < pollutantBeans.size(); i++) {
                        LOG("检测点数量： " + pollutantBeans.size());
                        SitePollutantBean.DataBean.PollutantBean dataBean = pollutantBeans.get(i);
                        // A site with no readings adds neither a table row nor chart points.
                        if (!ListUtils.isEmpty(dataBean.getData())) {
                            //然后这里就是每条数据的处理
                            TableBean tableBean = new TableBean();
                            tableBean.setTitle(dataBean.getSiteSimName());
                            List<TableBean.Data> tableListBeanData = new ArrayList<>();
                            for (int j = 0; j < dataBean.getData().size(); j++) {
                                SitePollutantBean.DataBean.PollutantBean.ItemDataBean itemDataBean = dataBean.getData().get(j);
                                // X-axis labels come only from the site at index 0, so the other
                                // sites are read against its times; a yyyyMMddHH string whose hour
                                // is 14 becomes the label 14:00.
                                if (i == 0) {//时间只保留一次
                                    long timeMillis = TransitionTime.getInstance().dateToStamp_long(itemDataBean.getTime(), "yyyyMMddHH");
                                    String timestr = TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm");
                                    strXList.add(timestr);
                                }
                                tableListBeanData.add(new TableBean.Data(itemDataBean.getVal()));
                                List<ChartBean> itemLines;
                                boolean isNewList = false;
                                // The list for position j exists once an earlier site has reached
                                // that position; otherwise a new one is appended, which keeps
                                // dataList.size() equal to the longest readings list seen so far.
                                if (dataList.size() > j) {
                                    itemLines = dataList.get(j);
                                } else {
                                    isNewList = true;
                                    itemLines = new ArrayList<>();
                                }
                                // Passes -1.0F as the fallback argument for a value the conversion
                                // cannot use; the ChartBean label is left empty.
                                float itemF = MathUtils.stringToFloat(itemDataBean.getVal(), -1.0F);
                                itemLines.add(new ChartBean(itemF, ""));
                                if (!isNewList) {
                                    dataList.set(j, itemLines);
                                } else {
                                    dataList.add(itemLines);
                                }
                            }
                            tableBean.setTitle(dataBean.getSiteSimName());
                            if (!ListUtils.isEmpty(tableListBeanData)) {
                                tableBean.setDataList(tableListBeanData);
                            }
                            tableList.add(tableBean);
                        }
                    }
                    // The emitted value is ignored by the observer; only completion triggers
                    // delivery.
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception partway through, the partly filled lists are never
                    // delivered: onError hands the view null instead.
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });
        // The loops run on an io thread and the view callbacks on the Android main thread.
        observable.subscribeOn(Schedulers.io())//执行在io线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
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
                        // Built only after the emitter completes, so the view receives the lists
                        // in their final state.
                        PollutantFormatChartData mEntity = new PollutantFormatChartData(pollutantEnum, strXList, dataList, tableList, strXList);
                        if (mView != null) {
                            mView.onPollutantFormat(mEntity);
                        }
                    }
                });

    }

}
