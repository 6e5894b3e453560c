/*
 * User types pairing the numeric nuser_type id (0 or 1) with a label and a separate string serCode
 * ("1" or "2"). The setters change the shared enum constant itself, so any change is seen by every
 * user of that constant.
 */
package com.solsavel.wisdomcity.constant.enumdata;

/**
 * nuser_type  用户类型(0 管理单位 1 企业单位)
 * */
public enum  UserTypeEnum {

    ADMINISTRATIVE(0,"管理单位", "1"),
    ENTERPRISE(1,"企业单位","2"),
    ;

    int id;
    String msg;

    String serCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSerCode() {
        return serCode;
    }

    public void setSerCode(String serCode) {
        this.serCode = serCode;
    }

    UserTypeEnum(int id,String msg,String serCode){
        this.id = id;
        this.msg = msg;
        this.serCode = serCode;
    }
}
