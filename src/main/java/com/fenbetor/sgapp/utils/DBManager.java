/*
 * Keeps one greenDAO open helper for the database file sgapp.db and hands out new DaoSession
 * objects over it. getInstance keeps a single instance bound to the application context, and each
 * session call opens a readable or writable database through the same helper.
 */
package com.fenbetor.sgapp.utils;

import android.content.Context;

import com.fenbetor.sgapp.bean.DaoMaster;
import com.fenbetor.sgapp.bean.DaoSession;

/**
 * 收藏数据库（greenDAO）
 */
public class DBManager {

    private static final String DB_NAME = "sgapp.db";
    private static DBManager instance;

    private final Context context;
    private final DaoMaster.DevOpenHelper openHelper;

    private DBManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, DB_NAME);
    }

    public static synchronized DBManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Rebuilds the instance if the application context differs from the stored one, so the
        // helper always holds the application context rather than the caller's activity.
        if (instance == null || instance.context != appContext) {
            instance = new DBManager(appContext);
        }
        return instance;
    }

    public DaoSession getDaoSessionReadable() {
        // Each call builds a new DaoMaster and session, so callers never share one session's
        // entity cache.
        return new DaoMaster(openHelper.getReadableDatabase()).newSession();
    }

    public DaoSession getDaoSessionWritable() {
        return new DaoMaster(openHelper.getWritableDatabase()).newSession();
    }
}
