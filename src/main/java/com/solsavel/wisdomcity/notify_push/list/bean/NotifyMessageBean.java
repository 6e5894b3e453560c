package com.solsavel.wisdomcity.notify_push.list.bean;

import java.util.List;

public class NotifyMessageBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private long time;

            public String getContent() {
                return content;
            }

            public long getTime() {
                return time;
            }
        }
    }
}
