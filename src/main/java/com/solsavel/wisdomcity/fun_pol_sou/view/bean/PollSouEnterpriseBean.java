package com.solsavel.wisdomcity.fun_pol_sou.view.bean;

import java.util.List;

public class PollSouEnterpriseBean {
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
        private String sn;
        private String name;
        private String value;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
