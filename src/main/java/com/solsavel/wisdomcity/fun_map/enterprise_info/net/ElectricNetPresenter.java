/*
 * Fetches an enterprise's electric device list and one device's hourly readings as JSON posts, and
 * turns the readings into line-chart data for an attached view. Each request builds a body from
 * the area code and a code the caller gives, parses the reply with Gson, and reports through
 * ElectricNetBaseView callbacks, each guarded by a null check on the view. Request disposables go
 * into a shared CompositeDisposable, which detachView clears before dropping the view. A usable
 * hourly reply is passed on to formatData, which converts it on an io thread and delivers the
 * chart on the main thread.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricHourBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.data.ElectricFormatChartData;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.TransitionTime;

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
 * Results that arrive while no view is attached are dropped by the null checks, so attachView must
 * come before a request for its outcome to be seen.
 */
public class ElectricNetPresenter extends BasePresenterAbstract implements BasePresenter<ElectricNetBaseView> {

    private ElectricNetBaseView mView;

    /**
     * Holds the disposables of in-flight posts so detachView can cancel them together; clear()
     * leaves the container usable for later requests.
     */
    CompositeDisposable compositeDisposable;

    public ElectricNetPresenter() {
        super();
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    public void attachView(ElectricNetBaseView view){
        this.mView = view;
    }

    /**
     * Disposables are cleared before the view is nulled, so pending posts are cancelled and any
     * callback that still runs finds mView null and skips the view.
     */
    public void detachView(){
        LOGUtils.LOG("detachView ");
        if(compositeDisposable!=null){
            compositeDisposable.clear();
        }
        if(mView!=null)mView =null;
    }

    public void getNetData() {
    }



    /**
     * Posts areaCode and epCode to the device-list endpoint and reports through onElectricList; a
     * parse failure, a null bean, a rejected code or a transport error each give
     * onElectricList(false, null).
     */
    public void getElectricDeviceList(String epCode) {
        // No post is made while isRequesting() reports a request in progress.
        if(isRequesting())return;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("epCode", epCode);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        RxJavaDataImpl.postData("https://api.server.example/a/app/map/source/getEpElectricList",null, requestBody,
                new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Registering the disposable here lets detachView cancel this post.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody data) {
            Gson gson = new Gson();
            EpElectricListBean mBean;
            // A body that cannot be read or parsed ends the callback here, after the view gets
            // onElectricList(false, null).
            try {
                String str = data.string();
                mBean = gson.fromJson(str,
                        EpElectricListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                if(mView !=null)mView.onElectricList(false, null );
                return;
            }
            // Success needs both a parsed bean and a code accepted by UrlConstantKt.isSuc;
            // anything else is reported as a failure with no bean.
            if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                if(mView !=null)mView.onElectricList(true, mBean );
            }else{
                if(mView !=null)mView.onElectricList(false, null );

            }

                    }


                    @Override
                    public void onError(String message) {
                        if(mView !=null)mView.onElectricList(false, null );

                    }

                    @Override
                    public void onFinish() {
                        if(mView!=null)mView.loadingDissmis();
                    }
                });


    }


    /**
     * Posts areaCode and the given code under the electricCode key, reports the parsed hourly bean
     * through onNetResponse and, for a non-empty result, also builds chart data through
     * formatData.
     */
    public void getelectricLastHour(String outletCode) {
        if(isRequesting())return;

        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode",UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("electricCode", outletCode);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        RxJavaDataImpl.postData("https://api.server.example/a/app/map/source/getEpElectricData",null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                Gson gson = new Gson();
                EpElectricHourBean mBean;
                try {
                    String str = data.string();
                    mBean = gson.fromJson(str,
                            EpElectricHourBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(mView !=null)mView.onNetResponse(false, null );
                    return;
                }
                // A reply is usable only with a parsed bean, an accepted code and at least one
                // data entry; an empty list is reported as a failure and no chart is built.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode()) && mBean.getData().size()>0) {
                    if(mView !=null)mView.onNetResponse(true, mBean );
                    // The view gets the raw bean first; the chart follows later and
                    // asynchronously, once formatData completes.
                    formatData(mBean);
                }
                else{
                    if(mView !=null)mView.onNetResponse(false, null );
                }
            }

            @Override
            public void onError(String message) {
                // A transport error is reported through onFormatLineChart rather than
                // onNetResponse, so the view sees it as a failed chart.
                if(mView !=null)mView.onFormatLineChart(false, null );
            }

            @Override
            public void onFinish() {
                if(mView !=null)mView.loadingDissmis();
            }
        });
    }

    /**
     * Converts each hourly entry into an x-axis label and a single-point series, then hands both
     * lists to the view as ElectricFormatChartData. Index i in both lists refers to the same
     * entry, because both are appended in the same loop pass.
     */
    public void formatData(EpElectricHourBean bean) {
        List<String > strXList = new ArrayList<>();
        List<List<ChartBean>> dataList = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes at once, so the view still gets
                    // onFormatLineChart(true, ...) with two empty lists.
                    if(bean==null){
                        emitter.onComplete();
                        return;
                    }
                    for(int i=0;i<bean.getData().size();i++){
                        EpElectricHourBean.DataBean outletBean = bean.getData().get(i);
                        List<ChartBean> itemLines = new ArrayList<>();
                        // dayHour is parsed with pattern yyyyMMddHH and reformatted as HH:mm, so
                        // an entry for hour 14 gets the label 14:00.
                        long timeMillis = TransitionTime.getInstance().dateToStamp_long(outletBean.getDayHour(), "yyyyMMddHH");
                        String timestr = TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm");
                        strXList.add(timestr);
                        // -1 is given as the default argument of the conversion; each point is
                        // labelled with its own dayHour.
                        float data = MathUtils.stringToFloat(outletBean.getValue(), -1);
                        itemLines.add(new ChartBean( data, outletBean.getDayHour()));
                        dataList.add(itemLines);
                    }
                    // The observer ignores the emitted integer; only completion or an error
                    // matters.
                    emitter.onNext(1);
                    emitter.onComplete();
                }catch (Exception e){
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });
        // The loop runs on an io scheduler and onComplete reads the filled lists on the main
        // thread afterwards; this subscription's disposable is not added to compositeDisposable,
        // so only the mView null checks stop delivery to a detached view.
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
                        if(mView !=null)mView.onFormatLineChart(false, null );

                    }

                    @Override
                    public void onComplete() {
                        ElectricFormatChartData mEntity =
                                new ElectricFormatChartData(strXList,dataList);
                        if(mView !=null)mView.onFormatLineChart(true, mEntity );
                    }
                });


    }

}
