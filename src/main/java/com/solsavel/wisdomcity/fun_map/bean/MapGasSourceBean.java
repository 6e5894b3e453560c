package com.solsavel.wisdomcity.fun_map.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * List of map points. Each row carries a code, name, coordinates, type, state and industry. lat
 * and lon arrive as strings, so a marker needs both parsed to numbers first, and a null or
 * malformed value fails that parse.
 */
public class MapGasSourceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;
        private String lat;
        private String lon;
        private String type;
        private String state;
        private String industry;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        public String getIndustry() {
            return industry;
        }
    }
}
