package com.solsavel.wisdomcity.fun_map.gas_source.bean;

import java.util.List;

public class YestUnorgExceedBean {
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
        private String conc;
        private String time;

        public String getName() {
            return name;
        }

        public String getConc() {
            return conc;
        }

        public String getTime() {
            return time;
        }
    }
}
