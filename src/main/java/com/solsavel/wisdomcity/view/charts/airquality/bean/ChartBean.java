/*
 * Plain holder for one chart value and its name. BarVerticalChartView uses num for bar height and
 * value label, and reads name from the first position's beans as legend text.
 */
package com.solsavel.wisdomcity.view.charts.airquality.bean;

/**
 * 折线/柱状图的一个数据点：数值，名称（系列名或时间）
 */
public class ChartBean {

    private float num;
    private String name;

    public ChartBean() {
    }

    public ChartBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ChartBean{num=" + num + ", name='" + name + "'}";
    }
}
