/*
 * Payload nested two levels deep: data holds an object whose list carries each entry's content
 * text and a long time. time is a primitive, so an entry without it reads as 0 rather than null.
 */
package com.solsavel.wisdomcity.notify_push.list.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

public class NotifyMessageBean extends BaseBean {
    private DataBean data;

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
