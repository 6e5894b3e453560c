/*
 * Loads one category's messages page by page and reports each result to an attached
 * NotifyMessageNetView. getMessageList posts a JSON body with the device id, user id, message type
 * and paging values, and the callback parses the reply with Gson. A refresh restarts at page 1,
 * and a load-more moves forward one page, stepping back when that page fails. detachView, also run
 * on the lifecycle's ON_DESTROY, clears pending subscriptions and drops the view, so every view
 * call is null-checked.
 */
package com.solsavel.wisdomcity.notify_push.list.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solsavel.wisdomcity.constant.UrlConstantKt;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.net.DefaultObserver;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;
import com.solsavel.wisdomcity.net.model.RxJavaDataImpl;
import com.solsavel.wisdomcity.notify_push.list.bean.NotifyMessageBean;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.file.ListUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NotifyMessageNetPresenter extends BasePresenterAbstract implements BasePresenter<NotifyMessageNetView>, LifecycleObserver {
	private NotifyMessageNetView mView;
	/**
	 * Collects each request's Disposable from onSubscart so detachView can cancel in-flight calls.
	 */
	CompositeDisposable compositeDisposable;
	
	public NotifyMessageNetPresenter() {
		TAG = getClass().getName();
		compositeDisposable = new CompositeDisposable();
	}
	
	@Override
	public void attachView(NotifyMessageNetView mView) {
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
	
	}
	
	public void getMessageList(String messageType, boolean isRefresh) {
		// Only one request runs at a time: while isRequesting() is true, new calls return without
		// changing the page values.
		if (isRequesting()) {
			return;
		}
		// pageRowSize and pageIndex are inherited. A refresh sets size 10 and page 1, and each
		// load-more bumps the index, for example 1, then 2, then 3.
		if (isRefresh) {
			pageRowSize = 10;
			pageIndex = 1;
		} else {
			pageIndex++;
		}
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("phonesign", UserInfoConstantKt.getPushDeviceId());
        mMap.put("usersign", UserInfoConstantKt.getUserId());
        mMap.put("messageType", messageType);
        mMap.put("pageSize", pageRowSize);
        mMap.put("pageNum", pageIndex);

		String json = new Gson().toJson(mMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		
		requesting();
        if (mView != null) {
        	mView.loadingShow();
		}
		RxJavaDataImpl.postData("https://env-service.example/a/app/message/messageList", null, requestBody, new DefaultObserver<ResponseBody>() {
			@Override
			public void onSubscart(Disposable d) {
				super.onSubscart(d);
				compositeDisposable.add(d);
			}
			
			@Override
			public void onSuccess(ResponseBody data) {
				Gson gson = new Gson();
				NotifyMessageBean mBean;
				try {
					String str = data.string();
					mBean = gson.fromJson(str, NotifyMessageBean.class);
				} catch (Exception e) {
					e.printStackTrace();
					// Undoes the increment so a retried load-more asks for the same page: if page
					// 3 fails, the index drops back to 2, and the next call asks for 3 again.
					if (!isRefresh) {
						pageIndex--;
					}
					if (mView != null) {
						mView.onNetResponse(false, isRefresh, null);
					}
					return;
				}
				if (mBean != null && UrlConstantKt.isSuc(mBean.getCode())) {
					// An empty list in a successful reply triggers loadMoreErr, yet the view still
					// gets a success callback with the bean.
					if (ListUtils.isEmpty(mBean.getData().getList())) {
						loadMoreErr();
					}
                    if (mView != null) {
						mView.onNetResponse(true, isRefresh, mBean);
					}
				} else {
					if (!isRefresh) {
						pageIndex--;
					}
                    if (mView != null) {
						mView.onNetResponse(false, isRefresh, null);
					}
				}
			}
			
			
			@Override
			public void onError(String error) {
				// Rolls back the load-more page index the same way a parse failure does.
				if (!isRefresh) {
					pageIndex--;
				}
			}
			
			@Override
			public void onFinish() {
				// Ends the in-progress state set by requesting() and hides the loading indicator
				// shown before the post.
				requestFinish();
                if (mView != null) {
                    mView.loadingDissmis();
                }
			}
		});
		
	}
}
