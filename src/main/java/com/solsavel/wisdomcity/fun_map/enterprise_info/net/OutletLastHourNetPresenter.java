/*
 * Fetches an enterprise's outlet list and one outlet's hourly pollutant readings as JSON posts,
 * and turns the readings for one chosen pollutant into line-chart data. Replies are parsed with
 * Gson and reported through OutLetNetBaseView callbacks, each guarded by a null check on the view.
 * Request disposables are gathered in a CompositeDisposable that detachView clears before dropping
 * the view. The pollutant choice is carried from getOutletLastHour to formatData, which picks that
 * pollutant's value from each hourly entry on an io thread and delivers the chart on the main
 * thread.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.net;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.OutletPollutantEnum;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletHourBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletListBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.data.OutletFormatChartData;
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
 * The attached view is the only receiver of results; anything that arrives while none is attached
 * is dropped.
 */
public class OutletLastHourNetPresenter extends BasePresenterAbstract implements BasePresenter<OutLetNetBaseView> {

    private OutLetNetBaseView mView;

    /**
     * Collects the disposables of in-flight posts so detachView can cancel all of them with one
     * clear(), which leaves the container usable for later posts.
     */
    CompositeDisposable compositeDisposable;

    public OutletLastHourNetPresenter() {
        super();
        TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    public void attachView(OutLetNetBaseView view){
        this.mView = view;
    }

    /**
     * Clearing first cancels pending posts; nulling the view then makes any late callback skip the
     * view.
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
     * Posts areaCode and epCode to the outlet-list endpoint; the result goes to onOutletList, with
     * (false, null) for a parse failure, a null bean, a rejected code or a transport error.
     */
    public void getOutletList(String epCode) {
        // No post is made while isRequesting() is true.
        if(isRequesting())return;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("areaCode",UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("epCode", epCode);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        RxJavaDataImpl.postData("https://api.server.example/a/app/map/source/getEpDrainList",null
                , requestBody, new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Adding the disposable lets detachView cancel this post.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody data) {

                        Gson gson = new Gson();
                        EpOutletListBean mBean;
                        // A body that cannot be read or parsed ends the callback here, after the
                        // view gets onOutletList(false, null).
                        try {
                            String str = data.string();
                            mBean = gson.fromJson(str,
                                    EpOutletListBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(mView !=null)mView.onOutletList(false, null );
                            return;
                        }
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if(mView !=null)mView.onOutletList(true, mBean );
                        }
                        else{
                            if(mView !=null)mView.onOutletList(false, null );
                        }

                    }


                    @Override
                    public void onError(String message) {
                        if(mView !=null)mView.onOutletList(false, null );

                    }

                    @Override
                    public void onFinish() {
                        if(mView!=null)mView.loadingDissmis();
                    }
                });


    }


    /**
     * Requests one outlet's hourly data and, for a usable reply, passes the bean to the view and
     * then builds a chart for the given pollutant.
     */
    public void getOutletLastHour(OutletPollutantEnum pollutantEnum, String outletCode) {
        if(isRequesting())return;

        Map<String, Object> mMap = new HashMap<>();

        mMap.put("areaCode",UserInfoConstantKt.getAreaCodeInfo());
        // The code is sent under drainCode; pollutantEnum is not part of the request and is used
        // only when the reply is formatted.
        mMap.put("drainCode", outletCode);

        Gson gson = new Gson();
        String json = gson.toJson(mMap);

        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        RxJavaDataImpl.postData("https://api.server.example/a/app/map/source/getEpDrainPollutant",null, requestBody, new DefaultObserver<ResponseBody>() {
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBody data) {

                Gson gson = new Gson();
                EpOutletHourBean mBean;
                try {
                    String str = data.string();
                    mBean = gson.fromJson(str,
                            EpOutletHourBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(mView !=null)mView.onNetResponse(false, null );
                    return;
                }
                // Usable means a parsed bean, an accepted code and at least one entry; an empty
                // list is reported as onNetResponse(false, null) and no chart follows.
                if (mBean != null && UrlConstantKt.isSuc(mBean.getCode()) && mBean.getData().size()>0) {
                    if(mView !=null)mView.onNetResponse(true, mBean );
                    // Chart data reaches the view later and asynchronously, after the raw bean has
                    // been delivered.
                    formatData(pollutantEnum,mBean);
                }
                else{
                    if(mView !=null)mView.onNetResponse(false, null );
                }
            }

            @Override
            public void onError(String message) {
                // Transport errors are reported through onFormatLineChart(false, null), not
                // through onNetResponse.
                if(mView !=null)mView.onFormatLineChart(false, null );
            }

            @Override
            public void onFinish() {
                if(mView!=null)mView.loadingDissmis();
            }
        });
    }

    /**
     * Builds parallel lists of x-axis labels and single-point series, one pair per hourly entry,
     * on an io thread, then delivers OutletFormatChartData with the pollutant and both lists on
     * the main thread. Index i of strXList and dataList refers to the same entry, because both are
     * appended in the same loop pass.
     */
    public void formatData(OutletPollutantEnum pollutantEnum, EpOutletHourBean bean) {
        List<String > strXList = new ArrayList<>();
        List<List<ChartBean>> dataList = new ArrayList<>();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // A null bean completes at once, so the view receives a successful chart with
                    // empty lists.
                    if(bean==null){
                        emitter.onComplete();
                        return;
                    }
                    for(int i=0;i<bean.getData().size();i++){
                        EpOutletHourBean.DataBean outletBean = bean.getData().get(i);
                        List<ChartBean> itemLines = new ArrayList<>();
                        // "-" stays as the value for any pollutant the switch does not handle and
                        // is then passed to stringToFloat like any reading.
                        String outletdata = "-";
                        // Switching on a null pollutantEnum throws NullPointerException, which the
                        // catch below turns into a failed chart.
                        switch (pollutantEnum) {
                            case SO2:
                                outletdata = outletBean.getSo2();
                                break;
                            case NOX:
                                outletdata = outletBean.getNox();
                                break;
                            case TSP:
                                outletdata = outletBean.getTsp();
                                break;
                            case CO:
                                outletdata = outletBean.getCo();
                                break;
                            case NH3:
                                outletdata = outletBean.getNh3();
                                break;
                            case VOCS:
                                outletdata = outletBean.getVocs();
                                break;
                            case CO2:
                                outletdata = outletBean.getCo2();
                                break;
                            case NMHC:
                                outletdata = outletBean.getNmhc();
                                break;
                            default:
                                break;
                        }
                        // dayHour is read with pattern yyyyMMddHH and shown as HH:mm, so an entry
                        // for hour 09 gets the label 09:00.
                        long timeMillis = TransitionTime.getInstance().dateToStamp_long(outletBean.getDayHour(), "yyyyMMddHH");
                        String timestr = TransitionTime.getInstance().convert24Hour(timeMillis, "HH:mm");
                        strXList.add(timestr);
                        // -1 is given as the default argument of the conversion.
                        float str = MathUtils.stringToFloat(outletdata, -1);
                        // Each point is labelled with the pollutant's getMsg() text rather than
                        // with its time.
                        itemLines.add(new ChartBean( str,pollutantEnum.getMsg()));
                        dataList.add(itemLines);
                    }
                    // The observer ignores the emitted integer; only completion triggers delivery.
                    emitter.onNext(1);
                    emitter.onComplete();
                }catch (Exception e){
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });
        // The io-thread loop writes the lists and the main-thread onComplete reads them
        // afterwards; this subscription's disposable is not added to compositeDisposable, so only
        // the mView null checks stop delivery to a detached view.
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
                        OutletFormatChartData mEntity =
                                new OutletFormatChartData(pollutantEnum,strXList,dataList);
                        if(mView !=null)mView.onFormatLineChart(true, mEntity );
                    }
                });


    }

}
