/*
 * Stores the running Application in a static field at startup and hands it to MyLibraryApp.init,
 * so getInstance returns it afterwards.
 */
package com.rallalio.drugtest;

import android.app.Application;

import com.rallalio.mylibrary.MyLibraryApp;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MyLibraryApp.init(instance);
    }


    public static App getInstance() {
        return instance;
    }
}
