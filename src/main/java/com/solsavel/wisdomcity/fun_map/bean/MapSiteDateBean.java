package com.solsavel.wisdomcity.fun_map.bean;

public class MapSiteDateBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
