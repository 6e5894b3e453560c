/*
 * Fetches the current area's per-city pollution-source shares for a date and pollutant, and
 * separately turns forecast entries into chart series. getAreaPollSou posts a JSON body, parses
 * the reply with Gson, reports the outcome through onNetResponse and then dismisses loading.
 * formatData builds x-axis labels plus left and right series on an io thread and delivers them on
 * the main thread through onDatatFormat. Both paths put their subscriptions in one
 * CompositeDisposable, which detachView clears on destroy while also dropping the view.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.net;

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
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PollutionSourceAreaBean;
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

/**
 * @clasName: AreaPollutionSNetPresenter
 */

public class AreaPollutionSNetPresenter extends BasePresenterAbstract implements BasePresenter<DataFormatNetBaseView>, LifecycleObserver {

    /**
     * Set by attachView and nulled by detachView; every callback checks it for null, so replies
     * arriving after detach are dropped.
     */
    private DataFormatNetBaseView mView;


    /**
     * Holds every subscription this presenter starts; clear disposes them but keeps the container
     * usable, so new requests still work after a clear.
     */
    CompositeDisposable compositeDisposable;


    public AreaPollutionSNetPresenter() {

        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();

    }


    @Override
    public void attachView(DataFormatNetBaseView view) {
        this.mView = view;
    }

    /**
     * As a lifecycle observer, this runs on the owner's destroy event, provided the presenter was
     * added to that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");

        //保证activity结束时取消所有正在执行的订阅
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (mView != null) {
            mView = null;
        }
    }


    /**
     *
     * @param date  查询时间 (日期型）如：2021-03-04
     * @param pollution  污染因子  如：PM2.5
     */
    public void getAreaPollSou(String date,String pollution) {

        // A request still in flight is cancelled, so only the newest selection reaches the view.
        if (isRequesting) {
            compositeDisposable.clear();
        }

        // Builds a body such as {"areaCode": current area code, "date": "2021-03-04", "pullutant":
        // "PM2.5"}; the keys are sent exactly as spelled here.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("date", date);
        mMap.put("pullutant",pollution);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        // Set just before posting; onFinish clears it.
        isRequesting = true;

        RxJavaDataImpl.postData("https://api.example/a/app/aqa/source/getCityPercent", null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                //得到服务器返回的数据
                PollutionSourceAreaBean mBean;
                Gson gson = new Gson();
                try {
                    // string() reads the whole body once; a read or JSON error lands in the catch
                    // below.
                    String str = data.string();
                    mBean = gson.fromJson(str, PollutionSourceAreaBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unreadable body hands the view false and no bean.
                    if (mView!=null)
                        mView.onNetResponse(false,null);
                    return;
                }

                // A parsed bean whose code isSuc accepts goes to the view; a null bean, as Gson
                // gives for an empty body, or any other code reports failure with no data.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())){
                    if (mView!=null)
                        mView.onNetResponse(true,mBean);
                }else {

                    if (mView!=null)
                        mView.onNetResponse(false,null);
                }


            }

            @Override
            public void onError(String error) {
                if (mView!=null)
                    mView.onNetResponse(false,null);
            }

            @Override
            public void onFinish() {
                // Loading is dismissed and the busy flag reset here, so the next call no longer
                // clears anything first.
                if (mView!=null)
                    mView.loadingDissmis();

                isRequesting = false;
            }
        });
    }


    @Override
    public void getNetData() {

    }



    /**
     * Turns each forecast entry into one x label and one AQI point on the left. For every factor
     * except AQI it also adds one right-hand point, so the right list is empty for AQI and as long
     * as the left list otherwise.
     */
    public void formatData(FutureEnum futureEnum,ForecastFutureBean bean) {

        List<String> strXList = new ArrayList<>();
        List<ChartBean> chartDataLeftList = new ArrayList<>();
        List<ChartLineWindBean> chartDataRightList = new ArrayList<>();


        //Observer 传递正确或错误结果
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                try {
                    // A null bean completes at once, so the view still gets true with empty lists;
                    // an empty entry list ends the same way further down.
                    if (bean == null) {
                        emitter.onComplete();
                        return;
                    }

                    ChartBean chartBeanLeft;
                    // left 左侧默认使用ChartBean模式
                    ChartLineWindBean chartBeanRight;


                    for (int i = 0; i < bean.getData().getDataList().size(); i++) {

                        //从json数据中得到需要的数据
                        ForecastFutureBean.DataBean.DataListBean dataBean = bean.getData().getDataList().get(i);

                        String day = dataBean.getDay();
                        String hour = dataBean.getHour();


                        //转时间
                        long time = TransitionTime.getInstance().dateToStamp_long(day + hour, "yyyyMMddH");

                        strXList.add(TransitionTime.getInstance().convert24Hour(time, "HH:mm"));


                        chartBeanLeft = new ChartBean();
                        chartBeanRight = new ChartLineWindBean();

                        // The left series always carries AQI, named after FutureEnum.AQI, whatever
                        // factor was chosen.
                        chartBeanLeft.setNum(MathUtils.stringToFloat(dataBean.getAqi(),0));
                        chartBeanLeft.setName(FutureEnum.AQI.getMsg());

                        chartBeanRight.setName(futureEnum.getMsg());


                        switch (futureEnum) {

                            case AQI:
                                //已有默认赋值
                                break;
                            case TEMPERATURE:
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getTemperature(),0));
                                chartDataRightList.add(chartBeanRight);
                                break;
                            case HUMIDITY:
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getHumidity(),0));
                                chartDataRightList.add(chartBeanRight);
                                break;

                            // Wind points carry both the speed and the angle WindDirection returns
                            // for the reported direction.
                            case WIND:
                                chartBeanRight.setNum(MathUtils.stringToFloat(dataBean.getWindspeed(),0));
                                chartBeanRight.setDirection(WindDirection.INSTANCE.getWinDirectionAngle(dataBean.getWinddirection()));
                                chartDataRightList.add(chartBeanRight);
                                break;
                        }

                        chartDataLeftList.add(chartBeanLeft);
                    }

                    if (ListUtils.isEmpty(strXList)) {
                        emitter.onComplete();
                        return;
                    }

                    //没有出错
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();

                    emitter.onNext(0);
                    emitter.onError(e);
                }


            }
        });

        // List building runs on an io thread; the view callbacks run on the main thread, and the
        // lists are read only after completion.
        observable.subscribeOn(Schedulers.io())//设置被观察者所在的线程
                .observeOn(AndroidSchedulers.mainThread())  //设置观察者所在的线程
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (mView!=null)
                        mView.onDatatFormat(false, null);

                    }

                    @Override
                    public void onComplete() {
                        //正确退出

                        FutureFormatChartData mEntity = new FutureFormatChartData(futureEnum,strXList, chartDataLeftList, chartDataRightList);
                        if (mView!=null)
                            mView.onDatatFormat(true,mEntity);

                    }

                });

    }


}
