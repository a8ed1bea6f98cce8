package com.rallalio.mylibrary.bean;

import java.util.List;

/**
 * Membership options offered for sale.
 */
public class PayConfigResponse {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private String wechat_amount;
        private String alipay_amount;
        /**
         * Whether the option's badge shows.
         */
        private boolean show;
        /**
         * Set on the client only, for the option the user picked.
         */
        private transient boolean selected;

        public String getName() {
            return name;
        }

        public String getWechat_amount() {
            return wechat_amount;
        }

        public String getAlipay_amount() {
            return alipay_amount;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
