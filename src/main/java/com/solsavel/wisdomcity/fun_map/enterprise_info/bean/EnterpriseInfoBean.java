package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

/**
 * Detail of one enterprise: name, area and industry, then eight pollutant values, so2, no2, tsp,
 * co, nh3, vocs, co2 and nmhc. data is a single object, not a list, and it stays null when the
 * response has no data key.
 */
public class EnterpriseInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String epName;
        private String areaName;
        private String industry;
        /**
         * Each value is kept as text, and turning one into a number fails on null or blank input,
         * so check first.
         */
        private String so2;
        private String no2;
        private String tsp;
        private String co;
        private String nh3;
        private String vocs;
        private String co2;
        private String nmhc;

        public String getEpName() {
            return epName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getIndustry() {
            return industry;
        }

        public String getSo2() {
            return so2;
        }

        public String getNo2() {
            return no2;
        }

        public String getTsp() {
            return tsp;
        }

        public String getCo() {
            return co;
        }

        public String getNh3() {
            return nh3;
        }

        public String getVocs() {
            return vocs;
        }

        public String getCo2() {
            return co2;
        }

        public String getNmhc() {
            return nmhc;
        }
    }
}
