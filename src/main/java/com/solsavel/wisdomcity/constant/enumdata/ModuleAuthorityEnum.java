/*
 * Two module access levels, each pairing a numeric id (-1 closed, 0 open) with a description.
 */
package com.solsavel.wisdomcity.constant.enumdata;

/**
 * 模块权限
 * */
public enum  ModuleAuthorityEnum {
    CLOSE(-1,"关闭 当前用户无权访问"),
    OPEN(0,"开放 任何 用户都能访问"),
    ;

    int id;
    String msg;

    ModuleAuthorityEnum(int id,String msg){
        this.id = id;
        this.msg = msg;
    }
}
