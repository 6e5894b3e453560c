package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import java.util.List;

public class EpElectricHourBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
