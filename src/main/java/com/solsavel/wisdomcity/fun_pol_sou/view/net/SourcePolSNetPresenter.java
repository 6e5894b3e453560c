/*
 * Requests source-percent figures for the stored area, a date and a pollutant, reports the parsed
 * bean to an attached view, then converts its entries into pie-chart slices off the main thread.
 * getSourcePollSou posts the JSON body and, on a response whose code isSuc accepts, calls
 * onNetResponse and then formatData, which replies through onDatatFormat on the main thread. The
 * request and the formatting job are kept in one CompositeDisposable, so a newer call or the
 * ON_DESTROY detach cancels both. A view must be attached first; without one, callbacks are
 * skipped and formatData is never started.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_pol_sou.view.bean.PolSouSourceBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.data.PieChartFormatData;
import com.solsavel.wisdomcity.net.DataFormatNetBaseView;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.view.charts.piechart.bean.PieChartBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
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

public class SourcePolSNetPresenter  extends BasePresenterAbstract implements BasePresenter<DataFormatNetBaseView>, LifecycleObserver  {
    /**
     * Target of every callback. detachView sets it to null, so each use is guarded by a null
     * check.
     */
    private DataFormatNetBaseView mView;

    /**
     * Shared by the network subscription and the formatting job. clear() cancels both yet leaves
     * the container usable for later additions.
     */
    CompositeDisposable compositeDisposable;

    public SourcePolSNetPresenter() {
        // TAG and the isRequesting flag are inherited from BasePresenterAbstract.
        this.TAG = this.getClass().getName() ;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DataFormatNetBaseView mView) {
        this.mView=mView;
    }

    /**
     * Bound to ON_DESTROY if this presenter observes a lifecycle. Pending work is disposed before
     * the view reference is dropped, so no result arrives afterwards.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if(compositeDisposable!=null)
            compositeDisposable.clear();
        if (mView != null) {
            mView = null;
        }
    }

    /**
     * Empty; data is fetched through getSourcePollSou instead, which takes the date and pollutant.
     */
    @Override
    public void getNetData() {

    }

    /**
     * Issues one source-percent request for the date and pollutant, combined with the stored area
     * code.
     */
    public void getSourcePollSou(String date, String pollution){
        // A request still in flight is cancelled, so only the newest selection reaches the view.
        if(isRequesting){
            compositeDisposable.clear();
        }
        // Serialized as {"areaCode":…, "date":…, "pullutant":…}. The server receives these keys
        // verbatim, so changing one changes the request.
        Map<String,Object> mMap=new HashMap<>();
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("date",date);
        mMap.put("pullutant",pollution);
        Gson gson=new Gson();
        String strEntity = gson.toJson(mMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , strEntity);
        // Raised before posting; a call arriving before onFinish therefore cancels this request
        // first.
        isRequesting=true;
        RxJavaDataImpl.postData("https://env-portal.example/a/app/aqa/source/getSourcePercent",null, body, new DefaultObserver<ResponseBody>(){
            @Override
            public void onSubscart(Disposable d) {
                super.onSubscart(d);
                // Storing the subscription lets a newer request or detachView cancel it.
                compositeDisposable.add(d);
            }
            @Override
            public void onSuccess(ResponseBody mBase) {
                Gson gson=new Gson();
                PolSouSourceBean mBean;
                // An unreadable body or malformed JSON reports a failure to the view and returns
                // here.
                try{
                    // Reads the entire body in one call; an OkHttp body cannot be read twice.
                    String strJson=mBase.string();
                    mBean=gson.fromJson(strJson,PolSouSourceBean.class);
                }catch (Exception e){
                    e.printStackTrace();
                    if(mView!=null)
                        mView.onNetResponse(false,null);
                    return;
                }
                // Success needs a non-null bean and a code accepted by isSuc. The raw bean reaches
                // the view before formatData starts building slices.
                if(mBean != null && UrlConstantKt.isSuc(mBean.getCode())){
                    if(mView!=null){
                        mView.onNetResponse(true,mBean);
                        formatData(mBean);
                    }
                }else {
                    if(mView!=null)
                        mView.onNetResponse(false,null);
                }
            }

            @Override
            public void onError(String msg) {
                if(mView!=null)
                    mView.onNetResponse(false,null);
            }
            @Override
            public void onFinish() {
                // Resetting the flag lets the next call proceed without clearing anything.
                if(mView!=null)
                    mView.loadingDissmis();
                isRequesting=false;
            }
        });
    }


    private void formatData(PolSouSourceBean bean ){
        // Written on an io thread and read in onComplete on the main thread, after the observeOn
        // hand-off.
        List<PieChartBean> chartDataLeftList = new ArrayList<>();
        Observable<Integer> observable= Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try{
                    // A null bean completes without error, so the view is told success with no
                    // slices.
                    if(null==bean){
                        emitter.onComplete();
                        return;
                    }
                    // -1 marks a value that could not be parsed; such entries are skipped
                    for (int i = 0; i < bean.getData().size(); i++) {
                        PolSouSourceBean.DataBean eachEntity = bean.getData().get(i);
                        float value = MathUtils.stringToFloat(eachEntity.getValue(), -1);
                        // A value of exactly -1 is indistinguishable from the marker and is
                        // dropped as well. Example: "40", "", "7.5" yield slices 40 and 7.5.
                        if(-1 != value){
                            PieChartBean mPieChartBean = new PieChartBean(value,eachEntity.getName());
                            chartDataLeftList.add(mPieChartBean);
                        }
                    }
                    // An empty list completes instead of failing, and onComplete then reports
                    // success with an empty list.
                    if(ListUtils.isEmpty(chartDataLeftList)){
                        emitter.onComplete();
                        return;
                    }

                    emitter.onNext(1);
                    emitter.onComplete();

                } catch (Exception e) {
                    // A null data list or any other exception arrives here. The emitted 0 has no
                    // effect on the observer, and onError reports failure.
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }

            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that detachView or a newer request halts delivery of this result.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer i) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if(mView!=null)
                    mView.onDatatFormat(false, null);
            }

            @Override
            public void onComplete() {
                // Reached on every completing path, including the null-bean and empty-list ones.
                PieChartFormatData mEntity=new PieChartFormatData(chartDataLeftList);
                if(mView!=null)
                    mView.onDatatFormat(true, mEntity);
            }
        });
    }

}
