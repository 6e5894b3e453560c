package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

/**
 * Response carrying six rank strings, a month value and a year value for each of province, 26 and
 * 168. Values are kept as sent with no parsing, so a missing one reads as null.
 */
public class CityRankBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String monthProvince;
        private String yearProvince;
        private String month26;
        private String year26;
        private String month168;
        private String year168;

        public String getMonthProvince() {
            return monthProvince;
        }

        public String getYearProvince() {
            return yearProvince;
        }

        public String getMonth26() {
            return month26;
        }

        public String getYear26() {
            return year26;
        }

        public String getMonth168() {
            return month168;
        }

        public String getYear168() {
            return year168;
        }
    }
}
