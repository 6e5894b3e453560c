package com.solsavel.wisdomcity.login.bean;

public class TokenBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
