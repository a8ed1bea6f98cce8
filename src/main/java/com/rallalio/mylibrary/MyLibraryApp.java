package com.rallalio.mylibrary;

import android.app.Application;

/**
 * Holds the application for the library's helpers that take no context, such as ToastUtils.
 */
public class MyLibraryApp {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
