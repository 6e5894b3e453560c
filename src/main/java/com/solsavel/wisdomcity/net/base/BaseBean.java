/*
 * Shared code and msg response fields, both kept as text, that the data beans extend.
 */
package com.solsavel.wisdomcity.net.base;

public class BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
