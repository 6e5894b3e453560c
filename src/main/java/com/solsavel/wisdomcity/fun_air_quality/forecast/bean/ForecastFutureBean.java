package com.solsavel.wisdomcity.fun_air_quality.forecast.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Forecast response. data holds a message, a dayHour string and a list of rows, each giving day
 * and hour separately along with AQI and weather values. All fields are strings with only getters,
 * so parsing fills them and callers convert.
 */
public class ForecastFutureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * msg and dayHour sit beside the list rather than in each row, so there is one of each per
         * response.
         */
        private String msg;
        private String dayHour;
        private List<DataListBean> dataList;

        public String getMsg() {
            return msg;
        }

        public String getDayHour() {
            return dayHour;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String day;
            private String hour;
            private String aqi;
            private String temperature;
            private String humidity;
            /**
             * windspeed and winddirection are all lower case, unlike windSpeed and windDirection
             * in CityWeatherBean, so code moving values between the two beans must map these names
             * by hand.
             */
            private String windspeed;
            private String winddirection;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getAqi() {
                return aqi;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getWindspeed() {
                return windspeed;
            }

            public String getWinddirection() {
                return winddirection;
            }
        }
    }
}
