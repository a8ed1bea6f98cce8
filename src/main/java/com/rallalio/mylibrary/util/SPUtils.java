/*
 * Keeps the first-open flag and the login record in one private SharedPreferences file that every
 * accessor opens through sp(). Writes use apply(), so they are saved in the background while later
 * reads in the same process already see them. Login state is derived only from the stored token,
 * and VIP is reported only while that token exists.
 */
package com.rallalio.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved flags and the logged-in user. A login is its token; VIP is whatever the backend
 * said at login.
 */
public class SPUtils {
    private static final String FILE = "config";
    private static final String IS_FIRST_OPEN = "isFirstOpen";
    private static final String TOKEN = "token";
    private static final String USER_NAME = "userName";
    private static final String VIP = "vip";
    private static final String VIP_END_TIME = "vipEndTime";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getIsFirstOpen(Context context) {
        // Defaults to true, so a fresh install counts as first open until setIsFirstOpen stores
        // false.
        return sp(context).getBoolean(IS_FIRST_OPEN, true);
    }

    public static void setIsFirstOpen(Context context, boolean isFirstOpen) {
        sp(context).edit().putBoolean(IS_FIRST_OPEN, isFirstOpen).apply();
    }

    public static void saveLogin(Context context, String token, String userName, boolean vip, String vipEndTime) {
        sp(context).edit().putString(TOKEN, token).putString(USER_NAME, userName)
                .putBoolean(VIP, vip).putString(VIP_END_TIME, vipEndTime).apply();
    }

    public static void clearLogin(Context context) {
        // Removes only the four login keys; the first-open flag survives logout.
        sp(context).edit().remove(TOKEN).remove(USER_NAME).remove(VIP).remove(VIP_END_TIME).apply();
    }

    public static boolean isLogin(Context context) {
        // A saveLogin call with a null token stores no token, so it counts as logged out.
        return getToken(context) != null;
    }

    public static boolean isVip(Context context) {
        // A stored VIP flag of true still reads as false once the token is gone.
        return isLogin(context) && sp(context).getBoolean(VIP, false);
    }

    public static String getToken(Context context) {
        return sp(context).getString(TOKEN, null);
    }

    public static String getUserName(Context context) {
        return sp(context).getString(USER_NAME, null);
    }

    public static String getVipEndTime(Context context) {
        return sp(context).getString(VIP_END_TIME, null);
    }
}
