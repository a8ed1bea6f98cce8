package com.rallalio.drugtest.bean;

/**
 * The backend's answer to a request that returns no data, only a message.
 */
public class ResultBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
