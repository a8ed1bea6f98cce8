/*
 * Parses one page of a course's videos wrapped in an info object, and also serves as the Room
 * entity for collected videos. InfoBean carries the paging numbers and the list of videos. Its
 * nested DataBean is both the parsed video and a row of table Drug, where uuid is a local key kept
 * apart from the backend id. The getters and setters on each private field let Room read and write
 * the row.
 */
package com.rallalio.drugtest.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One page of a course's videos, under "info".
 */
public class HomeCourseBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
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

        /**
         * A video; collected videos are rows of table Drug, keyed by uuid that SQLite assigns.
         */
        @Entity(tableName = "Drug")
        public static class DataBean {
            @PrimaryKey(autoGenerate = true)
            public long uuid;
            /**
             * This is the backend's video id, stored as a plain NOT NULL INTEGER column.
             */
            private int id;
            private String title;
            private String image;
            private String class_name;
            private String class_id;
            private String url;
            private int status;
            /**
             * Like id and status, create_time and updatetime are primitive ints, so they map to
             * NOT NULL INTEGER columns.
             */
            private int create_time;
            private int updatetime;
            private String no;
            private String thumb_url;
            /**
             * Set on the client for the row that is playing.
             */
            private boolean isPlaying;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            /**
             * isPlaying is also a stored column, so a row written while it is true reads back true
             * unless the flag is cleared before saving.
             */
            public void setPlaying(boolean playing) {
                isPlaying = playing;
            }
        }
    }
}
