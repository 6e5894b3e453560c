package com.solsavel.wisdomcity.version;

public class VersionBean {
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
        private String ifMaxVersion;
        private String updateUrl;
        private String updateContent;
        private String force;

        public String getIfMaxVersion() {
            return ifMaxVersion;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getForce() {
            return force;
        }
    }
}
