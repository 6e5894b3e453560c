/*
 * Holds one air-quality response as strings and turns it into AirAnalysisEntity objects on
 * request. The outer class carries code, msg and the DataBean payload. DataBean keeps two parallel
 * sets of readings: the h-prefixed fields are read by getHourAnalysis and the d-prefixed fields by
 * getDayAnalysis. Every reading stays a String until one of those two methods runs, where each is
 * passed through MathUtils with -1 as the second argument. Neither method changes a field, so they
 * can be called in any order and any number of times.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import com.solsavel.wisdomcity.fun_air_quality.analysis.AirAnalysisEntity;

import belvedor.libztframework.utils.MathUtils;

/**
 * 空气质量分析的数据类
 */

public class AirQualityAnalysisBean {

    /**
     * code and msg are stored as given; nothing in this class checks them before data is used.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The setters store whatever string they receive, so a non-numeric value is only looked at
     * when an analysis is built from it.
     */
    public static class DataBean {
        /**
         * Passed to the entity as text without parsing, as is its daily counterpart; apart from
         * hhour, every other h and d field is converted to a number.
         */
        private String hprimaryPollutant;
        private String dprimaryPollutant;
        private String hpm10Grade;
        private String hso2Grade;
        private String do3Grade;
        private String ho3Grade;
        private String dgrade;
        private String dpm2_5Grade;
        private String dso2Grade;
        private String dno2Grade;
        private String dcograde;
        /**
         * This field and dcograde spell "grade" in lower case, unlike the other grade fields. Both
         * still fill the CO grade argument, which sits between the no2 and o3 grades.
         */
        private String hcograde;
        private String dpm10Grade;
        private String hpm2_5;
        private String hno2Grade;
        private String hpm2_5Grade;
        /**
         * Overall grade of the hourly set. It is converted to int and passed right after the AQI.
         */
        private String hgrade;
        private String dpm2_5;
        private String hso2;
        private String hno2;
        /**
         * This field and dco are the only readings converted with stringToFloat instead of
         * stringToInt.
         */
        private String hco;
        private String ho3;
        private String hpm10;
        private String dno2;
        /**
         * Used only as a label. getHourAnalysis appends ":00", so "14" becomes "14:00". It is
         * never parsed, and a null here gives "null:00" by Java string concatenation rather than
         * an error.
         */
        private String hhour;
        private String dso2;
        private String daqi;
        private String dco;
        private String dpm10;
        private String haqi;
        private String do3;

        public String getHprimaryPollutant() {
            return hprimaryPollutant;
        }

        public void setHprimaryPollutant(String hprimaryPollutant) {
            this.hprimaryPollutant = hprimaryPollutant;
        }

        public String getDprimaryPollutant() {
            return dprimaryPollutant;
        }

        public void setDprimaryPollutant(String dprimaryPollutant) {
            this.dprimaryPollutant = dprimaryPollutant;
        }

        public String getHpm10Grade() {
            return hpm10Grade;
        }

        public void setHpm10Grade(String hpm10Grade) {
            this.hpm10Grade = hpm10Grade;
        }

        public String getHso2Grade() {
            return hso2Grade;
        }

        public void setHso2Grade(String hso2Grade) {
            this.hso2Grade = hso2Grade;
        }

        public String getDo3Grade() {
            return do3Grade;
        }

        public void setDo3Grade(String do3Grade) {
            this.do3Grade = do3Grade;
        }

        public String getHo3Grade() {
            return ho3Grade;
        }

        public void setHo3Grade(String ho3Grade) {
            this.ho3Grade = ho3Grade;
        }

        public String getDgrade() {
            return dgrade;
        }

        public void setDgrade(String dgrade) {
            this.dgrade = dgrade;
        }

        public String getDpm2_5Grade() {
            return dpm2_5Grade;
        }

        public void setDpm2_5Grade(String dpm2_5Grade) {
            this.dpm2_5Grade = dpm2_5Grade;
        }

        public String getDso2Grade() {
            return dso2Grade;
        }

        public void setDso2Grade(String dso2Grade) {
            this.dso2Grade = dso2Grade;
        }

        public String getDno2Grade() {
            return dno2Grade;
        }

        public void setDno2Grade(String dno2Grade) {
            this.dno2Grade = dno2Grade;
        }

        public String getDcograde() {
            return dcograde;
        }

        public void setDcograde(String dcograde) {
            this.dcograde = dcograde;
        }

        public String getHcograde() {
            return hcograde;
        }

        public void setHcograde(String hcograde) {
            this.hcograde = hcograde;
        }

        public String getDpm10Grade() {
            return dpm10Grade;
        }

        public void setDpm10Grade(String dpm10Grade) {
            this.dpm10Grade = dpm10Grade;
        }

        public String getHpm2_5() {
            return hpm2_5;
        }

        public void setHpm2_5(String hpm2_5) {
            this.hpm2_5 = hpm2_5;
        }

        public String getHno2Grade() {
            return hno2Grade;
        }

        public void setHno2Grade(String hno2Grade) {
            this.hno2Grade = hno2Grade;
        }

        public String getHpm2_5Grade() {
            return hpm2_5Grade;
        }

        public void setHpm2_5Grade(String hpm2_5Grade) {
            this.hpm2_5Grade = hpm2_5Grade;
        }

        public String getHgrade() {
            return hgrade;
        }

        public void setHgrade(String hgrade) {
            this.hgrade = hgrade;
        }

        public String getDpm2_5() {
            return dpm2_5;
        }

        public void setDpm2_5(String dpm2_5) {
            this.dpm2_5 = dpm2_5;
        }

        public String getHso2() {
            return hso2;
        }

        public void setHso2(String hso2) {
            this.hso2 = hso2;
        }

        public String getHno2() {
            return hno2;
        }

        public void setHno2(String hno2) {
            this.hno2 = hno2;
        }

        public String getHco() {
            return hco;
        }

        public void setHco(String hco) {
            this.hco = hco;
        }

        public String getHo3() {
            return ho3;
        }

        public void setHo3(String ho3) {
            this.ho3 = ho3;
        }

        public String getHpm10() {
            return hpm10;
        }

        public void setHpm10(String hpm10) {
            this.hpm10 = hpm10;
        }

        public String getDno2() {
            return dno2;
        }

        public void setDno2(String dno2) {
            this.dno2 = dno2;
        }

        public String getHhour() {
            return hhour;
        }

        public void setHhour(String hhour) {
            this.hhour = hhour;
        }

        public String getDso2() {
            return dso2;
        }

        public void setDso2(String dso2) {
            this.dso2 = dso2;
        }

        public String getDaqi() {
            return daqi;
        }

        public void setDaqi(String daqi) {
            this.daqi = daqi;
        }

        public String getDco() {
            return dco;
        }

        public void setDco(String dco) {
            this.dco = dco;
        }

        public String getDpm10() {
            return dpm10;
        }

        public void setDpm10(String dpm10) {
            this.dpm10 = dpm10;
        }

        public String getHaqi() {
            return haqi;
        }

        public void setHaqi(String haqi) {
            this.haqi = haqi;
        }

        public String getDo3() {
            return do3;
        }

        public void setDo3(String do3) {
            this.do3 = do3;
        }

        /**
         * 返回当前时刻的分析，出错时为null
         */
        public AirAnalysisEntity getHourAnalysis() {
            // Any exception from the conversions or the entity constructor is caught below and
            // becomes a null return, so callers must check the result for null.
            try {
                // Arguments follow the constructor's order, not the field order: time label,
                // title, AQI, grade, primary pollutant, then so2, no2, co, o3, pm2_5 and pm10,
                // then their six grades in that same order. getDayAnalysis uses the identical
                // layout, so any change here must be mirrored there.
                return new AirAnalysisEntity(hhour + ":00", "空气质量", MathUtils.stringToInt(haqi, -1), MathUtils.stringToInt(hgrade, -1), hprimaryPollutant,
                        MathUtils.stringToInt(hso2, -1), MathUtils.stringToInt(hno2, -1), MathUtils.stringToFloat(hco, -1), MathUtils.stringToInt(ho3, -1),
                        MathUtils.stringToInt(hpm2_5, -1), MathUtils.stringToInt(hpm10, -1), MathUtils.stringToInt(hso2Grade, -1), MathUtils.stringToInt(hno2Grade, -1),
                        MathUtils.stringToInt(hcograde, -1), MathUtils.stringToInt(ho3Grade, -1), MathUtils.stringToInt(hpm2_5Grade, -1),
                        MathUtils.stringToInt(hpm10Grade, -1));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * 返回当天的累计分析
         */
        public AirAnalysisEntity getDayAnalysis() {
            try {
                // Same argument layout as getHourAnalysis, but fed from the d-prefixed fields with
                // an empty time label and a different title, so the two entities differ in time
                // and title as well as values. Like the hourly method, it yields null when an
                // exception is caught.
                return new AirAnalysisEntity("", "今日累计空气质量", MathUtils.stringToInt(daqi, -1), MathUtils.stringToInt(dgrade, -1), dprimaryPollutant,
                        MathUtils.stringToInt(dso2, -1), MathUtils.stringToInt(dno2, -1), MathUtils.stringToFloat(dco, -1), MathUtils.stringToInt(do3, -1),
                        MathUtils.stringToInt(dpm2_5, -1), MathUtils.stringToInt(dpm10, -1), MathUtils.stringToInt(dso2Grade, -1), MathUtils.stringToInt(dno2Grade, -1),
                        MathUtils.stringToInt(dcograde, -1), MathUtils.stringToInt(do3Grade, -1), MathUtils.stringToInt(dpm2_5Grade, -1),
                        MathUtils.stringToInt(dpm10Grade, -1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception, because the try block always returns.
            return null;
        }
    }
}
