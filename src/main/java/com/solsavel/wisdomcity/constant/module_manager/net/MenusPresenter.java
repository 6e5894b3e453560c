/*
 * Rebuilds module permissions from the stored login user off the main thread and reports the
 * outcome to an attached view. formatFun reads the user on an io thread and hands it to
 * ModulePerManager. The observer then calls onNetResponse on the main thread, with true on
 * completion or false on error, so attachView must come first for the result to be delivered.
 * detachView cancels pending work through the shared CompositeDisposable and drops the view.
 */
package com.solsavel.wisdomcity.constant.module_manager.net;

import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MenusPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView> {

    private OnNetView mView;

    /**
     * Collects each subscription from formatFun so detachView can cancel all of them at once.
     * clear leaves it usable for later calls.
     */
    CompositeDisposable compositeDisposable =new CompositeDisposable();

    @Override
    public void getNetData() {

    }

    @Override
    public void attachView(OnNetView mView) {
        this.mView =mView;
    }

    @Override
    public void detachView() {
        if (compositeDisposable!=null){
            compositeDisposable.clear();
        }
        if (mView!=null){
            mView =null;
        }
    }

    public void formatFun() {

        Observable<Integer> observable =Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    LoginBean user = UserInfoConstantKt.getUserInfoBean();
                    // A missing user ends the stream with an error, so the view gets false and the
                    // manager is never called.
                    if (user == null) {
                        emitter.onError(new NullPointerException());
                        return;
                    }
                    ModulePerManager.INSTANCE.formatModuleManager(user);
                    emitter.onNext(1);
                    emitter.onComplete();
                }catch (Exception e){
                    e.printStackTrace();
                    // The 0 reaches the observer before the error, but onNext there ignores it.
                    // Only the terminal event decides the reported result.
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                // mView is null before attachView or after detachView, in which case the result is
                // dropped.
                if (mView!=null){
                    mView.onNetResponse(false,null);
                }
            }

            @Override
            public void onComplete() {
                if (mView!=null){
                    mView.onNetResponse(true,null);
                }
            }
        });

    }

}
