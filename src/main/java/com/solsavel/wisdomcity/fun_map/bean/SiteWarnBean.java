package com.solsavel.wisdomcity.fun_map.bean;

import java.util.List;

public class SiteWarnBean {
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
        private String siteName;
        private String pollutant;
        private String conc;

        public String getSiteName() {
            return siteName;
        }

        public String getPollutant() {
            return pollutant;
        }

        public String getConc() {
            return conc;
        }
    }
}
