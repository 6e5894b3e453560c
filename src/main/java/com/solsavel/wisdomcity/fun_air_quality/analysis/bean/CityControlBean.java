/*
 * Response for city control data: the BaseBean fields plus a data object holding six lists of
 * GradeBean rows, grade1 to grade6. There are no setters, so its fields are set only by
 * reflection-based parsing of the response.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

import java.util.List;

public class CityControlBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data and any of the six lists stay null when the response lacks that key, so callers check
     * before iterating.
     */
    public static class DataBean {
        private List<GradeBean> grade1;
        private List<GradeBean> grade2;
        private List<GradeBean> grade3;
        private List<GradeBean> grade4;
        private List<GradeBean> grade5;
        private List<GradeBean> grade6;

        public List<GradeBean> getGrade1() {
            return grade1;
        }

        public List<GradeBean> getGrade2() {
            return grade2;
        }

        public List<GradeBean> getGrade3() {
            return grade3;
        }

        public List<GradeBean> getGrade4() {
            return grade4;
        }

        public List<GradeBean> getGrade5() {
            return grade5;
        }

        public List<GradeBean> getGrade6() {
            return grade6;
        }

        /**
         * All five values stay strings as received. total and toplimit must be parsed before any
         * numeric comparison, and parsing fails on a null, blank or non-numeric value.
         */
        public static class GradeBean {
            private String name;
            private String target;
            private String total;
            private String toplimit;
            private String state;

            public String getName() {
                return name;
            }

            public String getTarget() {
                return target;
            }

            public String getTotal() {
                return total;
            }

            public String getToplimit() {
                return toplimit;
            }

            public String getState() {
                return state;
            }
        }
    }
}
