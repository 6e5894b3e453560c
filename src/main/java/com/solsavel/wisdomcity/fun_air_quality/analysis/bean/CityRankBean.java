package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

public class CityRankBean {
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
