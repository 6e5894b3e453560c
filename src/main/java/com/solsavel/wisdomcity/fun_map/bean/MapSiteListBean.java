package com.solsavel.wisdomcity.fun_map.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Map station response grouped into four lists, gk, sk, xz and qy, each made of the same SiteBean
 * rows. A row holds a code, name, numeric type, coordinates, grade, AQI and six concentrations.
 * Unlike most beans here it has setters: the gk list can be replaced and each row has a check
 * flag, so instances can be changed after parsing.
 */
public class MapSiteListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SiteBean> gk;
        private List<SiteBean> sk;
        private List<SiteBean> xz;
        private List<SiteBean> qy;

        public List<SiteBean> getGk() {
            return gk;
        }

        /**
         * gk is the only list with a setter, so code can swap it for a rebuilt list while sk, xz
         * and qy stay as parsed.
         */
        public void setGk(List<SiteBean> gk) {
            this.gk = gk;
        }

        public List<SiteBean> getSk() {
            return sk;
        }

        public List<SiteBean> getXz() {
            return xz;
        }

        public List<SiteBean> getQy() {
            return qy;
        }

        public static class SiteBean {
            private String siteCode;
            private String siteName;
            /**
             * siteType is a primitive int, unlike its string neighbours, so if parsing never sets
             * it, it reads 0 rather than null.
             */
            private int siteType;
            private String lat;
            private String lon;
            private String grade;
            private String aqi;
            private String so2;
            private String no2;
            private String co;
            private String o3;
            private String pm2_5;
            private String pm10;
            /**
             * check is false on a new row until setCheck or parsing sets it. Being a primitive, it
             * is never null.
             */
            private boolean check;

            public String getSiteCode() {
                return siteCode;
            }

            public String getSiteName() {
                return siteName;
            }

            public int getSiteType() {
                return siteType;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getGrade() {
                return grade;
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

            public boolean isCheck() {
                return check;
            }

            /**
             * Rows are shared through the lists, so setting check on a row obtained from one
             * getter changes what every later read of that list sees.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
