package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Each row pairs a code with a name, both strings. The shape matches EpElectricListBean, but the
 * two stay separate types and cannot be passed for each other.
 */
public class EpOutletListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
