/*
 * Carries a response whose payload holds, for each of seven measures, one time series per site.
 * The shape follows AreaPollutantBean, with the same seven list fields. Each PollutantBean,
 * however, identifies a site by code, short name and full name instead of an area name, and holds
 * an int sn. Values and times stay as strings in ItemDataBean, and nothing here parses, sorts or
 * validates them.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import java.util.List;

/**
 * 空气质量分析-站点各污染物数据
 */

public class SitePollutantBean {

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

    /**
     * One list per measure, each with one PollutantBean entry per site. An absent measure leaves
     * its list null rather than empty.
     */
    public static class DataBean {

        private List<PollutantBean> no2;
        private List<PollutantBean> o3;
        private List<PollutantBean> so2;
        private List<PollutantBean> pm2_5;
        private List<PollutantBean> aqi;
        private List<PollutantBean> pm10;
        private List<PollutantBean> co;

        public List<PollutantBean> getNo2() {
            return no2;
        }

        public void setNo2(List<PollutantBean> no2) {
            this.no2 = no2;
        }

        public List<PollutantBean> getO3() {
            return o3;
        }

        public void setO3(List<PollutantBean> o3) {
            this.o3 = o3;
        }

        public List<PollutantBean> getSo2() {
            return so2;
        }

        public void setSo2(List<PollutantBean> so2) {
            this.so2 = so2;
        }

        public List<PollutantBean> getPm2_5() {
            return pm2_5;
        }

        public void setPm2_5(List<PollutantBean> pm2_5) {
            this.pm2_5 = pm2_5;
        }

        public List<PollutantBean> getAqi() {
            return aqi;
        }

        public void setAqi(List<PollutantBean> aqi) {
            this.aqi = aqi;
        }

        public List<PollutantBean> getPm10() {
            return pm10;
        }

        public void setPm10(List<PollutantBean> pm10) {
            this.pm10 = pm10;
        }

        public List<PollutantBean> getCo() {
            return co;
        }

        public void setCo(List<PollutantBean> co) {
            this.co = co;
        }

        public static class PollutantBean {
            /**
             * The code, the short name and the full name are independent strings. Nothing here
             * checks that they agree or that any of them is present.
             */
            private String siteCode;
            private String siteSimName;
            private String siteName;
            /**
             * A primitive int, so it reads as 0 when never set, which cannot be told apart from a
             * real 0. AreaPollutantBean uses Object here, which stays null instead.
             */
            private int sn;
            /**
             * The site's readings for this measure as val/time pairs, in the order the list was
             * filled.
             */
            private List<ItemDataBean> data;

            public String getSiteCode() {
                return siteCode;
            }

            public void setSiteCode(String siteCode) {
                this.siteCode = siteCode;
            }

            public String getSiteSimName() {
                return siteSimName;
            }

            public void setSiteSimName(String siteSimName) {
                this.siteSimName = siteSimName;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public List<ItemDataBean> getData() {
                return data;
            }

            public void setData(List<ItemDataBean> data) {
                this.data = data;
            }

            /**
             * A single reading kept as text, so callers parse val and time themselves. setVal
             * stores its argument in val even though the parameter is named value.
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
