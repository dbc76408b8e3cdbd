/*
 * Mirrors the news JSON shape data.list[].title and data.list[].tagInfo[].name; Gson matches JSON
 * keys to these field names, so renaming a field breaks parsing.
 */
package com.dranetix.fubang.business.model;

import java.util.List;

public class NewsModel {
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
            private String title;
            /**
             * Stays null if an item has no tagInfo key; it goes straight to TagRecyclerAdapter.
             */
            private List<TagInfoBean> tagInfo;

            public String getTitle() {
                return title;
            }

            public List<TagInfoBean> getTagInfo() {
                return tagInfo;
            }

            public static class TagInfoBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
