package com.solsavel.wisdomcity.fun_map.gas_source.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Restaurant monitoring summary: total and monitor counts, plus two lists, smoke and tsp, of one
 * row type pairing a name with a num string. The lists are separate, so one name can appear in
 * both, and num must be parsed before it is summed or compared.
 */
public class MonitorRestaurantBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private String monitor;
        private List<RestaurantBean> smoke;
        private List<RestaurantBean> tsp;

        public String getTotal() {
            return total;
        }

        public String getMonitor() {
            return monitor;
        }

        public List<RestaurantBean> getSmoke() {
            return smoke;
        }

        public List<RestaurantBean> getTsp() {
            return tsp;
        }

        public static class RestaurantBean {
            private String name;
            private String num;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
