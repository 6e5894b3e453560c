/*
 * Callbacks for home-screen network results: version info of type T and advertising data of type Y
 * for a page number.
 */
package com.solsavel.wisdomcity.main.home;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface HomeNetView<T, Y> extends BaseView {
  void onCheckVersion(T versionInfoBean);

  void onAdvertisingData(int pager, Y bean);
}
