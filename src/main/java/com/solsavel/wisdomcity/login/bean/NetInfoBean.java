/*
 * Holds one ip string and, unlike the others, does not extend BaseBean.
 */
package com.solsavel.wisdomcity.login.bean;

public class NetInfoBean {
    private String ip;

    public String getIp() {
        return ip;
    }
}
