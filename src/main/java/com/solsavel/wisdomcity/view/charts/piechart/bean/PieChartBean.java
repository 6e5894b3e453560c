/*
 * Pie slice whose value and name are fixed at construction, with no setters. PieChart uses num for
 * the slice angle and the numeric tag.
 */
package com.solsavel.wisdomcity.view.charts.piechart.bean;

/**
 * 饼图的一块：数值，名称
 */
public class PieChartBean {

    private float num;
    private String name;

    public PieChartBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PieChartBean{num=" + num + ", name='" + name + "'}";
    }
}
