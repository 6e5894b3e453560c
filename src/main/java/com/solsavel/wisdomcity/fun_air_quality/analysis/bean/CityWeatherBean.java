package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

public class CityWeatherBean {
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
        private String temperature;
        private String humidity;
        private String windSpeed;
        private String windDirection;

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getWindDirection() {
            return windDirection;
        }
    }
}
