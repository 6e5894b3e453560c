package com.solsavel.wisdomcity.view.charts.piechart;

/**
 * 饼图标签的配置项
 */
public class PieChartLayout {

    /**
     * 标签内容：数值 / 百分比
     */
    public enum TAG_TYPE {
        TYPE_NUM, TYPE_PERCENT
    }

    /**
     * 标签位置：不显示 / 画在饼图上（图例由 PieChartLableHorView 单独显示）
     */
    public enum TAG_MODUL {
        MODUL_NONE, MODUL_CHART
    }

    private PieChartLayout() {
    }
}
