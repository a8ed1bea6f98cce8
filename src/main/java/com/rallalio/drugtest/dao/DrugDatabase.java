/*
 * Room database for the single Drug entity, shared as one instance per process. getInstance builds
 * it lazily under a lock, so concurrent first calls create only one instance.
 */
package com.rallalio.drugtest.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rallalio.drugtest.bean.HomeCourseBean;

@Database(entities = {HomeCourseBean.InfoBean.DataBean.class}, version = 1, exportSchema = false)
public abstract class DrugDatabase extends RoomDatabase {


    public abstract DrugDao getDrugDao();


    private static DrugDatabase INSTANCE;
    private static final Object sLock = new Object();

    public static DrugDatabase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                // Using the application context keeps the database from holding an activity.
                // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
                // main-thread check.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DrugDatabase.class,
                        "Drug.db")
                        .allowMainThreadQueries()
                        .build();
            }
            return INSTANCE;
        }
    }

}
