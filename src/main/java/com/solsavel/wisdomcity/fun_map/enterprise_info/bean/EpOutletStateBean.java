package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import java.util.List;

public class EpOutletStateBean {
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
