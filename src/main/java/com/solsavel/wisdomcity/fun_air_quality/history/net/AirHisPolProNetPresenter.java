/*
 * Loads the historical pollutant-percentage breakdown for the user's area and shapes it into
 * pie-chart data for a DataFormatNetBaseView. The view must be attached, then getNetData(type,
 * date) posts the query and parses the reply into AirHisLevPercentBean. The bean is passed to the
 * view with onNetResponse, and formatData builds the slices off the main thread and delivers them
 * with onDatatFormat. One CompositeDisposable holds both subscriptions, and detachView clears it
 * on ON_DESTROY while releasing the view. The inherited isRequesting flag stops overlapping
 * requests.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.fun_air_quality.history.bean.AirHisLevPercentBean;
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

public class AirHisPolProNetPresenter extends BasePresenterAbstract implements BasePresenter<DataFormatNetBaseView>, LifecycleObserver {
    /**
     * Null until attachView and again after detachView. All callbacks test it, so a detached
     * screen receives nothing.
     */
    private DataFormatNetBaseView mView;


    /**
     * Shared by the request and the formatting stream, so detachView cancels both at once.
     */
    CompositeDisposable compositeDisposable;

    public AirHisPolProNetPresenter() {
        TAG = getClass().getName();

        compositeDisposable =  new CompositeDisposable();
    }

    @Override
    public void getNetData() {

    }


    /**
     * Call this before getNetData, since results are delivered only to an attached view.
     */
    @Override
    public void attachView(DataFormatNetBaseView view) {
        this.mView = view;
    }

    /**
     * Triggered by ON_DESTROY once the presenter observes a Lifecycle. clear() disposes the
     * running work without preventing later requests.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null)
            compositeDisposable.clear();
        if (mView != null) {
            mView = null;
        }

    }

    /**
     * 获取历史污染物占比数据
     */
    public void getNetData(String type, String mDateStr){
        // Returns early while a request is open. The flag is cleared only in onFinish.
        if (isRequesting) return;

        Map<String, Object> mMap = new HashMap<>();
        // Area code is taken from stored user info. Type and date pass through untouched.
        mMap.put("areaCode", UserInfoConstantKt.getAreaCodeInfo());
        mMap.put("type", type);
        mMap.put("date",mDateStr);

        String mJson = new Gson().toJson(mMap);

        RequestBody mRequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJson);

        // Raised immediately before posting so a second call during the request hits the guard.
        isRequesting = true;
        RxJavaDataImpl.postData("https://api.example/a/app/aqa/history/getPollutantPercent"
                ,null
                , mRequestBody
                , new DefaultObserver<ResponseBody>() {
                    // Records the network subscription in the shared container for cancellation by
                    // detachView.
                    @Override
                    public void onSubscart(Disposable d) {
                        super.onSubscart(d);
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onSuccess(ResponseBody mData) {

                        Gson gson = new Gson();
                        AirHisLevPercentBean mBean = null;
                        try {
                            // A body that cannot be read or parsed is logged and reported to the
                            // view as onNetResponse(false, null).
                            String mString = mData.string();
                            mBean = gson.fromJson(mString, AirHisLevPercentBean.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onNetResponse(false,null);
                            }
                            return;
                        }
                        // An empty body gives a null bean from Gson. That case and a code that
                        // isSuc rejects both report (false, null).
                        if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
                            if (mView != null) {
                                // The view gets the raw bean before formatting starts. Formatting
                                // is skipped when no view is attached.
                                mView.onNetResponse(true, mBean);
                                formatData(mBean);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNetResponse(false,null);
                            }
                        }
                    }

                    // Transport errors collapse into the same (false, null) result as a rejected
                    // code, and the message is not forwarded.
                    @Override
                    public void onError(String mMsg) {
                        if (mView != null) {
                            mView.onNetResponse(false, null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the loading indicator and releases the guard for the next
                        // call.
                        if (mView != null) {
                            mView.loadingDissmis();
                        }
                        isRequesting = false;
                    }
                });

    }

    /**
     * 数据解析
     * @param bean
     */
    private void formatData(AirHisLevPercentBean bean ) {

        // Populated on the io thread and read in onComplete on the main thread. observeOn ensures
        // the loop has finished before it is read.
        List<PieChartBean> chartDataLeftList = new ArrayList<>();

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                try {
                    // No bean means immediate completion, which the view sees as a successful
                    // empty chart.
                    if(bean == null){
                        emitter.onComplete();
                        return;
                    }

                    // A null data list throws here, and the catch turns it into a failed format
                    // result.
                    for(int i=0;i< bean.getData().size(); i++){

                        AirHisLevPercentBean.DataBean mDataBean = bean.getData().get(i);
                        // -1 is the fallback value. Every entry whose result equals -1 is
                        // excluded: with results 10, -1 and 90, the chart gets two slices, 10 and
                        // 90, and a real -1 is excluded too.
                        float mNumFl = MathUtils.stringToFloat(mDataBean.getVal(), -1);
                        if(-1 != mNumFl){
                            // Labels come from getName, which replaces each pollutant's server
                            // text with its display text from PollutantEnum.
                            chartDataLeftList.add(new PieChartBean(mNumFl, mDataBean.getName()));
                        }

                    }

                    // With no usable entry, the stream completes without onNext, and onComplete
                    // still reports success with an empty list.
                    if(ListUtils.isEmpty(chartDataLeftList)){
                        emitter.onComplete();
                        return;
                    }

                    // The emitted number carries no meaning downstream. Only completion or error
                    // matters.
                    emitter.onNext(1);
                    emitter.onComplete();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The observer ignores onNext(0). The onError that follows gives the view a
                    // failed format result.
                    emitter.onNext(0);
                    emitter.onError(ex);
                }
            }
        });

        // The loop runs on the io scheduler, and results are delivered on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so detachView can cancel a conversion that has not finished.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer v) {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an exception caught in subscribe reaches this. The view receives
                        // (false, null).
                        e.printStackTrace();
                        if (mView != null) {
                            mView.onDatatFormat(false,null);
                        }
                    }

                    @Override
                    public void onComplete() {

                        // Packs the slices, possibly none, into the object the view's chart reads.
                        PieChartFormatData mEntity = new PieChartFormatData(
                                chartDataLeftList);

                        if (mView != null) {
                            mView.onDatatFormat(true, mEntity);
                        }
                    }
                });
    }
}
