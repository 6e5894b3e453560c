package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Each row gives a name with an hour string, both as text. The list is null when the response has
 * no data key.
 */
public class EpOutletStateBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String hour;

        public String getName() {
            return name;
        }

        public String getHour() {
            return hour;
        }
    }
}
