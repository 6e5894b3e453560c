package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Hourly series: each row pairs a dayHour label with a value string, held in the order the
 * response lists them.
 */
public class EpElectricHourBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dayHour;
        private String value;

        public String getDayHour() {
            return dayHour;
        }

        public String getValue() {
            return value;
        }
    }
}
