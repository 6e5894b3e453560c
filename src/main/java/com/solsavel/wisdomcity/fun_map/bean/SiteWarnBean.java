package com.solsavel.wisdomcity.fun_map.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Station warning list: each row names a site, a pollutant and its concentration, all as strings,
 * so conc must be parsed before it is compared with any number.
 */
public class SiteWarnBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String siteName;
        private String pollutant;
        private String conc;

        public String getSiteName() {
            return siteName;
        }

        public String getPollutant() {
            return pollutant;
        }

        public String getConc() {
            return conc;
        }
    }
}
