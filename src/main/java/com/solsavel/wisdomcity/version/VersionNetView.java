/*
 * Callback through which the version presenter delivers its parsed result or null.
 */
package com.solsavel.wisdomcity.version;

import com.solsavel.wisdomcity.net.base.BaseView;

public interface VersionNetView <T> extends BaseView {
    void onCheckVersion(T data);
}
