package com.solsavel.wisdomcity.fun_pol_sou.view.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Each row pairs a name with a value string. A reader that sums the values must parse each one and
 * handle null.
 */
public class PolSouSourceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
