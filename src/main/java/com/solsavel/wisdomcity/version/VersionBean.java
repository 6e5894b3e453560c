/*
 * Version-check response whose data gives ifMaxVersion, updateUrl, updateContent and force. Every
 * field is a String, including ifMaxVersion and force, so they must be compared as text. All of
 * them are null when the response omits them.
 */
package com.solsavel.wisdomcity.version;

import com.solsavel.wisdomcity.net.base.BaseBean;

public class VersionBean extends BaseBean {
    private DataBean data;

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
