/*
 * Presenter for HomeNetView that holds the attached view and a CompositeDisposable; getNetData
 * does nothing, and detachView releases both.
 */
package com.solsavel.wisdomcity.main.home;

import com.solsavel.wisdomcity.net.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class HomeNetPresenter implements BasePresenter<HomeNetView> {
  CompositeDisposable compositeDisposable = new CompositeDisposable();
  private HomeNetView mView;

  @Override
  public void getNetData() {

  }

  @Override
  public void attachView(HomeNetView view) {
    mView = view;
  }

  @Override
  public void detachView() {
    // clear() cancels current subscriptions but leaves the composite usable for later additions,
    // unlike dispose().
    if (compositeDisposable != null) {
      compositeDisposable.clear();
    }
    if (mView != null) {
      mView = null;
    }
  }
}
