package com.solsavel.wisdomcity.fun_map.gas_source.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Unlike YestORgExceedBean, data is one flat list with no per-pollutant grouping. Each row has a
 * name, a concentration and a time as strings.
 */
public class YestUnorgExceedBean extends BaseBean {
    private List<DataBean> data;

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
