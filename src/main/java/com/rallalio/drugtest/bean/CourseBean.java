/*
 * Holds one page of a category's courses as parsed from the backend: the page number, the last
 * page number, and entries with an id, a name and a thumbnail address.
 */
package com.rallalio.drugtest.bean;

import java.util.List;

/**
 * One page of a category's courses.
 */
public class CourseBean {
    /**
     * Comparing current_page with last_page tells whether another page exists; for example, 2 of 3
     * leaves one more.
     */
    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String thumb_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
