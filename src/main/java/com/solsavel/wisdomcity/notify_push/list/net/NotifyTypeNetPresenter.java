/*
 * Fetches the notification category list once per call and reports it to an attached OnNetView.
 * getNetData posts the push device id and user id as a JSON body and parses the reply with Gson.
 * It calls onNetResponse with true and the bean when isSuc accepts the reply's code, and with
 * false and null otherwise. detachView, also tied to ON_DESTROY, clears the subscriptions and
 * drops the view, which is why each callback checks for a null view.
 */
package com.solsavel.wisdomcity.notify_push.list.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyTypeBean;

import belvedor.libztframework.utils.LOGUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NotifyTypeNetPresenter extends BasePresenterAbstract implements BasePresenter<OnNetView>, LifecycleObserver {
	private OnNetView mView;
	/**
	 * Receives each request's Disposable in onSubscart so detachView can cancel it.
	 */
	CompositeDisposable compositeDisposable;
	
	public NotifyTypeNetPresenter() {
		TAG = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }
	
	@Override
	public void attachView(OnNetView mView) {
		this.mView = mView;
	}
	
	@Override
	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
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
		// Skips the call while an earlier request is still marked in progress; the mark is set by
		// requesting() below and cleared in onFinish.
		if (isRequesting()) {
			return;
		}
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());
        mMap.put("usersign", UserInfoConstantKt.getUserId());

		String json = new Gson().toJson(mMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		
		requesting();
        if (mView != null) {
        	mView.loadingShow();
		}
		RxJavaDataImpl.postData("https://env-service.example/a/app/message/typeList", null, requestBody, new DefaultObserver<ResponseBody>() {
			@Override
			public void onSubscart(Disposable d) {
				super.onSubscart(d);
				compositeDisposable.add(d);
			}
			
			@Override
			public void onSuccess(ResponseBody data) {
				Gson gson = new Gson();
				NotifyTypeBean mBean;
				// Reading or parsing the body can throw, and either case becomes a failure
				// response instead of an exception.
				try {
					String str = data.string();
					mBean = gson.fromJson(str, NotifyTypeBean.class);
				} catch (Exception e) {
					e.printStackTrace();
					if (mView != null) {
						mView.onNetResponse(false, null);
					}
					return;
				}
				// A bean that parsed but whose code isSuc rejects is reported as a failure with
				// null data, just like a parse error.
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
			
			
			// Errors are passed to onNetResponse as (false, null).
			@Override
			public void onError(String error) {
				if (mView != null) {
					mView.onNetResponse(false, null);
				}
			}
			
			@Override
			public void onFinish() {
				// Clears the request mark so the next getNetData can post again, and hides the
				// loading indicator.
				requestFinish();
                if (mView != null) {
                    mView.loadingDissmis();
                }
			}
		});
		
	}
}
