package com.solsavel.wisdomcity.fun_map.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

/**
 * Response whose data is one bare string rather than an object.
 */
public class MapSiteDateBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
