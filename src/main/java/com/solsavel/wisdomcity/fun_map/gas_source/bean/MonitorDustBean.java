package com.solsavel.wisdomcity.fun_map.gas_source.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Dust monitoring summary: three counts as strings, total, monitor and monitorNormal, plus a list
 * of rows, each with a name, a concentration and a time.
 */
public class MonitorDustBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private String monitor;
        private String monitorNormal;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public String getMonitor() {
            return monitor;
        }

        public String getMonitorNormal() {
            return monitorNormal;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * setList replaces the parsed rows while the three counts keep their parsed values, so
         * afterwards the counts can disagree with the list size.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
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
}
