package com.solsavel.wisdomcity.fun_air_quality.forecast.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Week of daily pollutant rows, with data as a list directly. Each DataBean is one day: date,
 * weekday, AQI and aqiScope, grade and gradeName, the primary pollutant, six concentrations and a
 * ppConc list of type-value pairs. Every value is a string, left for the reader to parse.
 */
public class WeekPollutantBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dataday;
        private String week;
        private String aqi;
        /**
         * aqiScope sits beside aqi, so a day carries both a single value and a scope string, and
         * nothing here checks that they agree.
         */
        private String aqiScope;
        private String grade;
        private String gradeName;
        private String primaryPollutant;
        /**
         * ppConc is a list, so a day can report several pairs. It is null when the key is absent,
         * so guard before iterating.
         */
        private List<PpConcBean> ppConc;
        private String so2;
        private String no2;
        private String co;
        private String o3;
        private String pm2_5;
        private String pm10;

        public String getDataday() {
            return dataday;
        }

        public String getWeek() {
            return week;
        }

        public String getAqi() {
            return aqi;
        }

        public String getAqiScope() {
            return aqiScope;
        }

        public String getGrade() {
            return grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getPrimaryPollutant() {
            return primaryPollutant;
        }

        public List<PpConcBean> getPpConc() {
            return ppConc;
        }

        public String getSo2() {
            return so2;
        }

        public String getNo2() {
            return no2;
        }

        public String getCo() {
            return co;
        }

        public String getO3() {
            return o3;
        }

        public String getPm2_5() {
            return pm2_5;
        }

        public String getPm10() {
            return pm10;
        }

        /**
         * type labels the value held in val, and both are kept as text.
         */
        public static class PpConcBean {
            private String type;
            private String val;

            public String getType() {
                return type;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
