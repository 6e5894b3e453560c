package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Hourly outlet series: each row holds a dayHour label and eight pollutant strings, so2, nox, tsp,
 * co, nh3, vocs, co2 and nmhc, in the order the response lists them.
 */
public class EpOutletHourBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dayHour;
        private String so2;
        /**
         * nox stands where EnterpriseInfoBean has no2, so code that lines the two beans up must
         * pair these fields by hand.
         */
        private String nox;
        private String tsp;
        private String co;
        private String nh3;
        private String vocs;
        private String co2;
        private String nmhc;

        public String getDayHour() {
            return dayHour;
        }

        public String getSo2() {
            return so2;
        }

        public String getNox() {
            return nox;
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
