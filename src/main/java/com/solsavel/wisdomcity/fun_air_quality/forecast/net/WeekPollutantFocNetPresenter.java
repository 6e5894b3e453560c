/*
 * Fetches the seven-day air quality forecast for the user's area and turns it into per-day primary
 * pollutant lines for the attached view. getNetData posts the area code as JSON and parses the
 * reply into a WeekPollutantBean. On success it hands the bean to the view, then either sends
 * onPollutantFormat(null) or runs formatData to build the lines off the main thread. attachView
 * must come before getNetData for results to reach a view. Every callback null-checks mView, so
 * replies arriving after detachView are dropped, and request subscriptions are gathered in
 * compositeDisposable so detachView can cancel them.
 */
package com.solsavel.wisdomcity.fun_air_quality.forecast.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.AirQualityConstantKt;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.AirQuaGradeEnum;
import com.solsavel.wisdomcity.fun_air_quality.constant.AirPollutantUtils;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.FirstPolData;
import com.solsavel.wisdomcity.fun_air_quality.forecast.bean.WeekPollutantBean;
import com.solsavel.wisdomcity.fun_air_quality.forecast.view.popup.net.ForecastWeekFirPolView;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.utils.TransitionTimeUtilsKt;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;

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
 * Implementing LifecycleObserver lets detachView run on ON_DESTROY when this presenter is added to
 * a Lifecycle, in addition to explicit calls.
 */
public class WeekPollutantFocNetPresenter extends BasePresenterAbstract implements BasePresenter<ForecastWeekFirPolView>, LifecycleObserver {
    private ForecastWeekFirPolView mView;
    /**
     * Holds the disposables of in-flight requests; it is created in the constructor, so detachView
     * and onSubscart can use it from then on.
     */
    CompositeDisposable compositeDisposable;
    public WeekPollutantFocNetPresenter() {
        // Sets the inherited TAG to the fully qualified class name.
        TAG=getClass().getName();
        compositeDisposable=new CompositeDisposable();
    }


    @Override
    public void attachView(ForecastWeekFirPolView mForCastWeekAqiNetView) {
        this.mView=mForCastWeekAqiNetView;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable!=null){
            // clear() disposes every pending request but leaves the container usable, so a later
            // getNetData can still register new subscriptions.
            compositeDisposable.clear();
        }
        if (mView !=null){
            // Dropping the view reference stops later callbacks from reaching a destroyed view,
            // since each callback checks mView first.
            mView =null;
        }
    }

    @Override
    public void getNetData() {
        Map<String, Object> mMap = new HashMap<>();
        // The request body has a single key, the area code from the user info constants.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        String json = new Gson().toJson(mMap);
        // The JSON is sent as a UTF-8 application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RxJavaDataImpl.postData(
                "https://service.example/a/app/aqa/forecast/getFutureWeekAQI",
                null,
                requestBody,
                new DefaultObserver<ResponseBody>() {


                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        // Registering the subscription is what lets detachView cancel this
                        // request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody data) {
                        Gson gson = new Gson();
                        WeekPollutantBean mBean=null;
                        // A body that cannot be read or parsed is reported as
                        // onNetResponse(false, null); onPollutantFormat is not called.
                        try {
                            // string() reads the whole body at once; a read failure lands in the
                            // catch below.
                            String str = data.string();
                            mBean = gson.fromJson(str, WeekPollutantBean.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView !=null){
                                mView.onNetResponse(false,null);
                            }
                            return;
                        }
                        // Gson returns null for an empty body, so an empty reply takes the failure
                        // branch, as does any code that isSuc rejects.
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())){
                            if (mView !=null){
                                // The view gets the bean before the pollutant lines are built, so
                                // day rows can be bound while formatData is still running.
                                mView.onNetResponse(true,mBean);
                            }
                            // Only the first day's dataday is checked. If it contains a '.', the
                            // view receives null and formatData is skipped for the whole week. An
                            // empty data list falls to formatData and ends as an empty list.
                            if (mBean.getData().size()>0&&!StringUtils.isEmpty(mBean.getData().get(0).getDataday())
                                    &&mBean.getData().get(0).getDataday().contains(".")){
                                if (mView !=null){
                                    mView.onPollutantFormat(null);
                                }
                            }else {
                                formatData(mBean);
                            }

                        }else {
                            if (mView !=null){
                                mView.onNetResponse(false,null);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (mView !=null){
                            mView.onNetResponse(false,null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mView !=null){
                            mView.loadingDissmis();
                        }
                    }
                }
        );
    }

    /**
     * Builds one FirstPolData per day on an io thread and reports on the main thread. listDatas is
     * filled inside subscribe and read in onComplete, which runs only after the loop has finished.
     */
    private void  formatData(WeekPollutantBean bean){
        List<FirstPolData> listDatas=new ArrayList<>();
        Observable<Integer> observable=Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                try {
                    // A null bean completes at once, so the view gets the still-empty list.
                    if (bean==null){
                        e.onComplete();
                        return;
                    }
                    for (int i = 0; i < bean.getData().size(); i++) {

                        WeekPollutantBean.DataBean dataBean=bean.getData().get(i);
                        // The server day is reformatted through formatServerTimeYMD before being
                        // stored as the row's date.
                        String date= TransitionTimeUtilsKt.formatServerTimeYMD(dataBean.getDataday());

                        StringBuilder info=new StringBuilder();
                        if (dataBean.getPpConc()!=null){
                            for (int j = 0; j < dataBean.getPpConc().size(); j++) {
                                // Each entry is the formatted pollutant name, the "。" separator
                                // and the value, with entries joined by commas and no trailing
                                // comma; two entries named X and Y with values 35 and 80 give
                                // "X。35,Y。80". A non-null but empty ppConc yields an empty string.
                                String polType= AirPollutantUtils.INSTANCE.formatPolStr(dataBean.getPpConc().get(j).getType());
                                String val=dataBean.getPpConc().get(j).getVal();
                                info.append(polType);
                                info.append("。");
                                info.append(val);
                                if (j<(dataBean.getPpConc().size()-1)){
                                    info.append(",");
                                }
                            }
                        }else {
                            // 没有首要污染物时按空气质量等级显示
                            AirQuaGradeEnum gradeEnum= AirQualityConstantKt.getGrade(dataBean.getGrade());
                            // Only Grade1 gets the first placeholder text; any other grade,
                            // including one getGrade cannot match, gets "-".
                            if (gradeEnum==AirQuaGradeEnum.Grade1){
                                info.append("无");
                            }else {
                                info.append("-");
                            }
                        }
                        // Rows are added in the same order as the server's data list.
                        listDatas.add(new FirstPolData(date,info.toString()));
                    }
                    e.onNext(1);
                    e.onComplete();
                }catch (Exception exception){
                    exception.printStackTrace();
                    e.onNext(0);
                    e.onError(exception);
                }
            }
        });

        // subscribeOn moves the loop to an io thread; observeOn makes the view callbacks below run
        // on the main thread.
        observable      .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }



                    // The emitted integer is not used; the outcome is carried by onComplete or
                    // onError.
                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView!=null){
                            mView.onPollutantFormat(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView!=null){
                            // The delivered list may be empty when the bean had no days.
                            mView.onPollutantFormat(listDatas);
                        }
                    }

                });
    }
}
