package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

/**
 * Response with one weather snapshot of temperature, humidity, wind speed and wind direction, all
 * kept as the strings the server sent, so units and parsing fall to the reader.
 */
public class CityWeatherBean extends BaseBean {
    private DataBean data;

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
