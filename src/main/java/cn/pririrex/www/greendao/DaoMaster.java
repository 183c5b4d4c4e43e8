/*
 * Owns the schema: it registers the MainAdInfo and Article DAO classes, creates both tables, and
 * hands out DaoSessions that share its database and DAO configs. OpenHelper opens the database
 * under a given name and builds or upgrades the tables for SCHEMA_VERSION.
 */
package cn.pririrex.www.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes OpenHelper's onUpgrade run on existing databases, with the old and
     * new numbers.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        MainAdInfoDao.createTable(db, ifNotExists);
        ArticleDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MainAdInfoDao.class);
        registerDaoClass(ArticleDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities, so the same key loaded twice in one session gives the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        /** Keeps the stored rows: tables that a newer schema adds are created, the others stay. */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            createAllTables(db, true);
        }
    }
}
