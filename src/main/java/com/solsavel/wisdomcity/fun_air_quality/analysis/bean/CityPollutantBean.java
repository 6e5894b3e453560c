/*
 * Response holding two series of pollutant readings under one data object, one series per hour and
 * one per day. Both series share one row shape, since DayBean adds nothing to HourBean; per the
 * nested note, only the meaning of the day string differs.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

public class CityPollutantBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * hour and day are separate lists with no tie in length or order between them.
         */
        private List<HourBean> hour;
        private List<DayBean> day;

        public List<HourBean> getHour() {
            return hour;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public static class HourBean {
            private String day;
            /**
             * Every reading, aqi included, arrives as a string, so a missing value is null and any
             * number must be parsed by the caller.
             */
            private String aqi;
            private String so2;
            private String no2;
            private String co;
            private String o3;
            private String pm2_5;
            private String pm10;

            public String getDay() {
                return day;
            }

            public String getAqi() {
                return aqi;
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
        }

        /** A day of the same values as an hour; day reads yyyyMMdd. */
        public static class DayBean extends HourBean {
        }
    }
}
