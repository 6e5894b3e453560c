package com.solsavel.wisdomcity.fun_pol_sou.view.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

/**
 * Two lists of name-value rows under data, outCity and inCity, sharing the CityBean type. They are
 * parsed separately, so their lengths and names need not match, and either is null when the
 * response omits it.
 */
public class PollutionSourceAreaBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CityBean> outCity;
        private List<CityBean> inCity;

        public List<CityBean> getOutCity() {
            return outCity;
        }

        public List<CityBean> getInCity() {
            return inCity;
        }

        public static class CityBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
