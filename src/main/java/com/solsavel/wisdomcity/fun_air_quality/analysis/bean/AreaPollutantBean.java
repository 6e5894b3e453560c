/*
 * Carries a response whose payload holds, for each of seven measures, one time series per area.
 * DataBean keeps one list per measure. Each PollutantBean in a list names an area and holds
 * val/time string pairs in ItemDataBean. Nothing here parses, sorts or checks these values, so any
 * conversion falls to the code that reads the bean.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import java.util.List;

/**
 * 某个时刻的-污染物的行政区分布
 */

public class AreaPollutantBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One entry per area for the AQI series. The six pollutant lists below have the same
         * shape.
         */
        private List<PollutantBean> aqi;
        private List<PollutantBean> so2;
        private List<PollutantBean> co;
        private List<PollutantBean> o3;
        private List<PollutantBean> pm2_5;
        private List<PollutantBean> pm10;
        private List<PollutantBean> no2;

        public List<PollutantBean> getAqi() {
            return aqi;
        }

        public void setAqi(List<PollutantBean> aqi) {
            this.aqi = aqi;
        }

        public List<PollutantBean> getSo2() {
            return so2;
        }

        public void setSo2(List<PollutantBean> so2) {
            this.so2 = so2;
        }

        public List<PollutantBean> getCo() {
            return co;
        }

        public void setCo(List<PollutantBean> co) {
            this.co = co;
        }

        public List<PollutantBean> getO3() {
            return o3;
        }

        public void setO3(List<PollutantBean> o3) {
            this.o3 = o3;
        }

        public List<PollutantBean> getPm2_5() {
            return pm2_5;
        }

        public void setPm2_5(List<PollutantBean> pm2_5) {
            this.pm2_5 = pm2_5;
        }

        public List<PollutantBean> getPm10() {
            return pm10;
        }

        public void setPm10(List<PollutantBean> pm10) {
            this.pm10 = pm10;
        }

        public List<PollutantBean> getNo2() {
            return no2;
        }

        public void setNo2(List<PollutantBean> no2) {
            this.no2 = no2;
        }

        public static class PollutantBean {
            private String areaName;
            /**
             * Typed as Object, so whatever value arrives is kept as is, and it stays null when
             * absent. SitePollutantBean declares the same field as int.
             */
            private Object sn;
            /**
             * The area's readings for this measure, in the order the list was filled.
             */
            private List<ItemDataBean> data;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public Object getSn() {
                return sn;
            }

            public void setSn(Object sn) {
                this.sn = sn;
            }

            public List<ItemDataBean> getData() {
                return data;
            }

            public void setData(List<ItemDataBean> data) {
                this.data = data;
            }

            /**
             * A single reading kept as text, so a numeric comparison or chart must parse val and
             * time itself. setVal stores its argument in val despite the parameter's name.
             */
            public static class ItemDataBean {
                private String val;
                private String time;

                public String getVal() {
                    return val;
                }

                public void setVal(String value) {
                    this.val = value;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
