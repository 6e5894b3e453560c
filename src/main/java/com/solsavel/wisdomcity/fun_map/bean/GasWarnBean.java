package com.solsavel.wisdomcity.fun_map.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Warning list response: data is a plain list of rows, each only a name and a type string, with no
 * ordering or uniqueness enforced here.
 */
public class GasWarnBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
