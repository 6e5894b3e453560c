/*
 * Holds a response made of code, msg and a nested DataBean whose fields are all strings, grouped
 * by metric prefixes with suffixes such as Finish, Last, LastYear, Change, Down, Up or Total.
 * Values are stored and returned as given, with no parsing or checking, so any numeric content
 * stays text that callers must convert themselves. A field that was never set reads as null, and
 * there is no constructor beyond the implicit no-argument one.
 */
package com.solsavel.wisdomcity.fun_air_quality.kpi.bean;

public class AirKPIBean {

    /**
     * code is kept as a String, so any check on it compares text; "0" and "00" are different
     * values here.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called, so a caller reading metrics through getData() must handle a
     * missing block before touching DataBean.
     */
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
     * Static, so it can be created on its own without an enclosing AirKPIBean; like the outer
     * class it has only the implicit no-argument constructor, and every field starts null.
     */
    public static class DataBean {

        /**
         * Each name joins a metric prefix to a suffix. The class fixes no unit or format, so the
         * text is whatever was set, which may be empty or not a number at all.
         */
        private String o3Kpi;
        private String o3KpiDown;
        private String o3KpiLastYear;
        private String o3KpiFinish;
        private String goodKpi;
        private String pm2_5KpiFinish;
        private String polluteKpi;
        private String pm2_5KpiChange;
        private String polluteKpiFinish;
        private String polluteKpiDown;
        private String goodKpiUp;
        private String polluteKpiChange;
        private String goodKpiLast;
        private String pm2_5KpiLast;
        private String pm2_5Kpi;
        private String goodKpiChange;
        private String pm2_5KpiLastYear;
        private String goodKpiFinish;
        private String polluteKpiLast;

        private String o3MolKpiLastYear;
        private String polluteKpiLastYear;
        private String goodKpiLastYear;

        /**
         * The winter group is spread through the class: its other fields are declared further
         * down, after their accessors. Java does not require fields to precede the methods that
         * use them, so the order has no effect.
         */
        private String winterKpi;
        private String winterKpiFinish;
        private String winterPm2_5Kpi;

        /**
         * Accessor pairs are the only way in or out; each getter returns the stored reference, and
         * each setter overwrites it, including with null.
         */
        public String getWinterKpiDown() {
            return winterKpiDown;
        }

        public void setWinterKpiDown(String winterKpiDown) {
            this.winterKpiDown = winterKpiDown;
        }

        private String winterKpiDown;

        public String getGoodKpi() {
            return goodKpi;
        }

        public void setGoodKpi(String goodKpi) {
            this.goodKpi = goodKpi;
        }

        public String getGoodKpiFinish() {
            return goodKpiFinish;
        }

        public void setGoodKpiFinish(String goodKpiFinish) {
            this.goodKpiFinish = goodKpiFinish;
        }

        public String getGoodKpiLast() {
            return goodKpiLast;
        }

        public void setGoodKpiLast(String goodKpiLast) {
            this.goodKpiLast = goodKpiLast;
        }

        public String getGoodKpiLastYear() {
            return goodKpiLastYear;
        }

        public void setGoodKpiLastYear(String goodKpiLastYear) {
            this.goodKpiLastYear = goodKpiLastYear;
        }

        public String getGoodKpiUp() {
            return goodKpiUp;
        }

        public void setGoodKpiUp(String goodKpiUp) {
            this.goodKpiUp = goodKpiUp;
        }

        public String getGoodKpiChange() {
            return goodKpiChange;
        }

        public void setGoodKpiChange(String goodKpiChange) {
            this.goodKpiChange = goodKpiChange;
        }

        public String getPolluteKpi() {
            return polluteKpi;
        }

        public void setPolluteKpi(String polluteKpi) {
            this.polluteKpi = polluteKpi;
        }

        public String getPolluteKpiFinish() {
            return polluteKpiFinish;
        }

        public void setPolluteKpiFinish(String polluteKpiFinish) {
            this.polluteKpiFinish = polluteKpiFinish;
        }

        public String getPolluteKpiLast() {
            return polluteKpiLast;
        }

        public void setPolluteKpiLast(String polluteKpiLast) {
            this.polluteKpiLast = polluteKpiLast;
        }

        public String getPolluteKpiLastYear() {
            return polluteKpiLastYear;
        }

        public void setPolluteKpiLastYear(String polluteKpiLastYear) {
            this.polluteKpiLastYear = polluteKpiLastYear;
        }

        public String getPolluteKpiDown() {
            return polluteKpiDown;
        }

        public void setPolluteKpiDown(String polluteKpiDown) {
            this.polluteKpiDown = polluteKpiDown;
        }

        public String getPolluteKpiChange() {
            return polluteKpiChange;
        }

        public void setPolluteKpiChange(String polluteKpiChange) {
            this.polluteKpiChange = polluteKpiChange;
        }

        /**
         * The accessor names keep the underscore, so tools that derive property names from getters
         * see pm2_5Kpi.
         */
        public String getPm2_5Kpi() {
            return pm2_5Kpi;
        }

        public void setPm2_5Kpi(String pm2_5Kpi) {
            this.pm2_5Kpi = pm2_5Kpi;
        }

        public String getPm2_5KpiFinish() {
            return pm2_5KpiFinish;
        }

        public void setPm2_5KpiFinish(String pm2_5KpiFinish) {
            this.pm2_5KpiFinish = pm2_5KpiFinish;
        }

        public String getPm2_5KpiLast() {
            return pm2_5KpiLast;
        }

        public void setPm2_5KpiLast(String pm2_5KpiLast) {
            this.pm2_5KpiLast = pm2_5KpiLast;
        }

        public String getPm2_5KpiLastYear() {
            return pm2_5KpiLastYear;
        }

        public void setPm2_5KpiLastYear(String pm2_5KpiLastYear) {
            this.pm2_5KpiLastYear = pm2_5KpiLastYear;
        }

        public String getPm2_5KpiChange() {
            return pm2_5KpiChange;
        }

        public void setPm2_5KpiChange(String pm2_5KpiChange) {
            this.pm2_5KpiChange = pm2_5KpiChange;
        }

        public String getO3Kpi() {
            return o3Kpi;
        }

        public void setO3Kpi(String o3Kpi) {
            this.o3Kpi = o3Kpi;
        }

        public String getO3KpiFinish() {
            return o3KpiFinish;
        }

        public void setO3KpiFinish(String o3KpiFinish) {
            this.o3KpiFinish = o3KpiFinish;
        }

        public String getO3KpiLastYear() {
            return o3KpiLastYear;
        }

        public void setO3KpiLastYear(String o3KpiLastYear) {
            this.o3KpiLastYear = o3KpiLastYear;
        }

        public String getO3KpiDown() {
            return o3KpiDown;
        }

        public void setO3KpiDown(String o3KpiDown) {
            this.o3KpiDown = o3KpiDown;
        }

        public String getO3MolKpiLastYear() {
            return o3MolKpiLastYear;
        }

        public void setO3MolKpiLastYear(String o3MolKpiLastYear) {
            this.o3MolKpiLastYear = o3MolKpiLastYear;
        }

        public String getWinterKpi() {
            return winterKpi;
        }

        public void setWinterKpi(String winterKpi) {
            this.winterKpi = winterKpi;
        }

        public String getWinterKpiFinish() {
            return winterKpiFinish;
        }

        public void setWinterKpiFinish(String winterKpiFinish) {
            this.winterKpiFinish = winterKpiFinish;
        }

        public String getWinterPm2_5Kpi() {
            return winterPm2_5Kpi;
        }

        public void setWinterPm2_5Kpi(String winterPm2_5Kpi) {
            this.winterPm2_5Kpi = winterPm2_5Kpi;
        }

        /**
         * Setters store the given reference without trimming or copying; Strings are immutable, so
         * the stored value cannot change afterwards.
         */
        public String getWinterPm2_5KpiTotal() {
            return winterPm2_5KpiTotal;
        }

        public void setWinterPm2_5KpiTotal(String winterPm2_5KpiTotal) {
            this.winterPm2_5KpiTotal = winterPm2_5KpiTotal;
        }

        public String getWinterPm2_5KpiLast() {
            return winterPm2_5KpiLast;
        }

        public void setWinterPm2_5KpiLast(String winterPm2_5KpiLast) {
            this.winterPm2_5KpiLast = winterPm2_5KpiLast;
        }

        public String getWinterKpiLastYear() {
            return winterKpiLastYear;
        }

        public void setWinterKpiLastYear(String winterKpiLastYear) {
            this.winterKpiLastYear = winterKpiLastYear;
        }

        public String getWinterKpiLastYearMol() {
            return winterKpiLastYearMol;
        }

        public void setWinterKpiLastYearMol(String winterKpiLastYearMol) {
            this.winterKpiLastYearMol = winterKpiLastYearMol;
        }

        private String winterPm2_5KpiTotal;
        private String winterPm2_5KpiLast;

        public String getO3MolKpi() {
            return o3MolKpi;
        }

        public void setO3MolKpi(String o3MolKpi) {
            this.o3MolKpi = o3MolKpi;
        }

        public String getO3MolKpiTotal() {
            return o3MolKpiTotal;
        }

        public void setO3MolKpiTotal(String o3MolKpiTotal) {
            this.o3MolKpiTotal = o3MolKpiTotal;
        }

        /**
         * These fields complete the o3Mol and winter groups whose accessors appear above; moving
         * them would change nothing at run time.
         */
        private String o3MolKpi;
        private String o3MolKpiTotal;
        private String winterKpiLastYear;
        private String winterKpiLastYearMol;
    }
}
