/*
 * Opens the app's local database once and shares one session for it. getDaoSession opens it on
 * demand, so calling init at start is optional.
 */
package cn.pririrex.www.state;

import android.content.Context;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.greendao.DaoMaster;
import cn.pririrex.www.greendao.DaoSession;

/**
 * The app's local database (greenDAO), opened at start or on first use.
 */
public class DataBaseManager {
    private static final String DB_NAME = "vipc.db";
    private static DataBaseManager instance;
    private DaoSession daoSession;

    public static synchronized DataBaseManager getDefaultInstance() {
        if (instance == null) {
            instance = new DataBaseManager();
        }
        return instance;
    }

    /**
     * Synchronized, and the null check runs inside it, so two threads calling at once still open
     * only one session.
     */
    public synchronized void init(Context context) {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(context, DB_NAME).getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        // Uses the application context, so the database opens even if init was never called.
        init(MyApplication.context);
        return daoSession;
    }
}
