package com.solsavel.wisdomcity.login.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Login response. data carries the token, userId, areaCode, nickName, userLogin, epCode and
 * userLevel strings, the appMenus list and an llVo object holding latitude and longitude. Only
 * getters exist, so every value is exactly what parsing set.
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String userId;
        private String areaCode;
        private String nickName;
        private String userLogin;
        private String epCode;
        private String userLevel;
        /**
         * appMenus stays null rather than empty if the key is absent, so a lookup for a menu entry
         * must guard for null first.
         */
        private List<String> appMenus;
        /**
         * llVo holds its coordinates as strings, so both must be parsed before they serve as a map
         * position, and llVo itself can be null.
         */
        private LlVoBean llVo;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserLogin() {
            return userLogin;
        }

        public String getEpCode() {
            return epCode;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public List<String> getAppMenus() {
            return appMenus;
        }

        public LlVoBean getLlVo() {
            return llVo;
        }

        public static class LlVoBean {
            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
