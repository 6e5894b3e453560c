/*
 * Base view callbacks for showing and hiding loading and for a logout.
 */
package com.solsavel.wisdomcity.net.base;

public interface BaseView {
    void loadingShow();
    void loadingDissmis();
    void loginOut();
}
