/*
 * List payload of entries keyed by id, each with st, et and accept strings. st, et and accept have
 * setters while id does not, so an entry can be edited in place and keep its id.
 */
package com.solsavel.wisdomcity.notify_push.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

public class NotifyTimeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String st;
        private String et;
        private String accept;

        public String getId() {
            return id;
        }

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getEt() {
            return et;
        }

        public void setEt(String et) {
            this.et = et;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }
    }
}
