/*
 * Mirrors quotation.json as data.list rows of icon, name, project, last price and change, parsed
 * by Gson in CommodityListActivity; the keys must match the field names.
 */
package com.dranetix.fubang.business.model;

import java.util.List;

public class QuotationList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String icon;
            private String fullName;
            private String project;
            /**
             * A double, so a missing key stays 0.0; changePercentage is kept as text, as given in
             * the JSON.
             */
            private double last;
            private String changePercentage;

            public String getIcon() {
                return icon;
            }

            public String getFullName() {
                return fullName;
            }

            public String getProject() {
                return project;
            }

            public double getLast() {
                return last;
            }

            public String getChangePercentage() {
                return changePercentage;
            }
        }
    }
}
