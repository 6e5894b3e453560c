/*
 * Holds a parsed percentage-breakdown response: a result code, a message and a list of name/value
 * entries. The history presenters fill it from server JSON with Gson, check the code, and build
 * one pie slice from each DataBean. When a name is read, it comes back as a shorter display label.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.bean;

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;

import belvedor.libztframework.utils.LOGUtils;

import java.util.List;

public class AirHisLevPercentBean {

    /**
     * Result code that the presenters pass to UrlConstantKt.isSuc to decide whether the data is
     * used at all.
     */
    private String code;
    private String msg;
    /**
     * Entries in the order the server sent them. Nothing here defaults a missing array, so it can
     * stay null.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One slice of the breakdown: a label and its value, both kept as text. The presenters parse
     * the value to a float.
     */
    public static class DataBean {

        private String name;
        private String val;

        /**
         * 将服务端返回的污染等级或污染物名称转换为显示名称
         */
        public String getName() {
            // A null name skips every mapping and is returned as null.
            if(name != null){
                LOGUtils.LOGD(" name : " + name);
                // The four pollution-level names lose their trailing 污染 suffix, for example 重度污染
                // becomes 重度. Any other name falls through to the pollutant checks.
                switch (name){
                    case "轻度污染" :
                        return "轻度";

                    case "中度污染" :
                        return "中度";

                    case "重度污染" :
                        return "重度";

                    case "严重污染" :
                        return "严重";

                    default: // 判断污染物

                            // Compares the raw name with each pollutant's server text in turn and
                            // returns that pollutant's display text. The first match wins.
                            if(PollutantEnum.SO2.getSerMsg().equals(name)){
                                return PollutantEnum.SO2.getMsg();

                            }else if(PollutantEnum.NO2.getSerMsg().equals(name)){
                                return PollutantEnum.NO2.getMsg();

                            }else if(PollutantEnum.CO.getSerMsg().equals(name)){
                                return PollutantEnum.CO.getMsg();

                            }else if(PollutantEnum.O3.getSerMsg().equals(name)){
                                return PollutantEnum.O3.getMsg();

                            }else if(PollutantEnum.PM2_5.getSerMsg().equals(name)){
                                return PollutantEnum.PM2_5.getMsg();

                            }else if(PollutantEnum.PM10.getSerMsg().equals(name)){
                                return PollutantEnum.PM10.getMsg();
                            }


                            // A name that matches neither a level nor a pollutant is returned
                            // unchanged, so it still shows as its own label.
                            return name;
                }
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
