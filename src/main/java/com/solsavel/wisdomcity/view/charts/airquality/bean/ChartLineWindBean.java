/*
 * Adds a direction angle to a ChartBean value; the angle is stored and returned without any
 * processing here.
 */
package com.solsavel.wisdomcity.view.charts.airquality.bean;

/**
 * 右侧Y轴折线的数据点，带风向角度（<=0 表示不画风向）
 */
public class ChartLineWindBean extends ChartBean {

    private float direction;

    public ChartLineWindBean() {
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }
}
