/*
 * List payload of entries, each with a code, a name and an accept string. Only accept has a
 * setter, so it is the one field that can change after parsing.
 */
package com.solsavel.wisdomcity.notify_push.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

public class NotifySettingBean extends BaseBean {
    private List<DataBean> data;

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
