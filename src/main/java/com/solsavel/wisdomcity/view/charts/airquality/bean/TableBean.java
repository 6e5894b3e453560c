/*
 * Holds one table row as a title and a list of cell values. Each setter swaps null for a default
 * (an empty title, a new empty list, or "-" for a cell), so no getter returns null.
 */
package com.solsavel.wisdomcity.view.charts.airquality.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格的一行：行标题，每列的值
 */
public class TableBean {

    private String title = "";
    private List<Data> dataList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = null == dataList ? new ArrayList<>() : dataList;
    }

    public static class Data {

        /**
         * Cells built with the no-argument constructor show "-".
         */
        private String num = "-";

        public Data() {
        }

        public Data(String num) {
            setNum(num);
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = null == num ? "-" : num;
        }
    }
}
