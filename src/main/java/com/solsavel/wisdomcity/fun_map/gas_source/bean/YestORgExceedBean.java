package com.solsavel.wisdomcity.fun_map.gas_source.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Groups rows by pollutant: data holds three lists, so2, nox and tsp, each of name, concentration
 * and time strings. A list is null when its key is missing, so test for null before reading its
 * size.
 */
public class YestORgExceedBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemDataBean> so2;
        private List<ItemDataBean> nox;
        private List<ItemDataBean> tsp;

        public List<ItemDataBean> getSo2() {
            return so2;
        }

        public List<ItemDataBean> getNox() {
            return nox;
        }

        public List<ItemDataBean> getTsp() {
            return tsp;
        }

        public static class ItemDataBean {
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
