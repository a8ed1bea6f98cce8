/*
 * Holds the fields of the login answer: the token, the nickname, the membership flag, and the
 * membership end time as the backend's string.
 */
package com.rallalio.drugtest.bean;

/**
 * The user that a login answers with.
 */
public class UserBean {
    private String token;
    private String nickname;
    private boolean vip;
    private String vip_end_time;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return vip;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }
}
