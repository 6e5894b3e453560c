package com.solsavel.wisdomcity.notify_push.bean;

import java.util.List;

public class NotifySettingBean {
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
        private String code;
        private String name;
        private String accept;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }
    }
}
