/*
 * Maps MainAdInfo to MAIN_AD_INFO, with an auto-increment integer _id as the key. Writing binds
 * fields at positions 1 to 4 and leaves null ones unbound. Reading rebuilds them from offsets 0 to
 * 3 after the given offset, and after an insert the new row id is written back into the entity.
 */
package cn.pririrex.www.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAIN_AD_INFO".
 */
public class MainAdInfoDao extends AbstractDao<MainAdInfo, Long> {
    public static final String TABLENAME = "MAIN_AD_INFO";

    public static class Properties {
        /**
         * Ordinals 0 to 3 follow the column order in createTable, and bindValues and readEntity
         * depend on that order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdId = new Property(1, String.class, "adId", false, "AD_ID");
        public final static Property IsJustOnce = new Property(2, boolean.class, "isJustOnce", false, "IS_JUST_ONCE");
        public final static Property LastShowTime = new Property(3, String.class, "lastShowTime", false, "LAST_SHOW_TIME");
    }

    public MainAdInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_AD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"AD_ID\" TEXT," +
                "\"IS_JUST_ONCE\" INTEGER NOT NULL ," +
                "\"LAST_SHOW_TIME\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainAdInfo entity) {
        // Clearing first makes a null field reach the database as NULL, rather than a value left
        // over from the previous entity bound to this statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound null id lets SQLite assign the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String adId = entity.getAdId();
        if (adId != null) {
            stmt.bindString(2, adId);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getIsJustOnce() ? 1L : 0L);
        String lastShowTime = entity.getLastShowTime();
        if (lastShowTime != null) {
            stmt.bindString(4, lastShowTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MainAdInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MainAdInfo readEntity(Cursor cursor, int offset) {
        // Columns sit at offset, offset + 1, + 2 and + 3; any non-zero short reads as true.
        return new MainAdInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, MainAdInfo entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsJustOnce(cursor.getShort(offset + 2) != 0);
        entity.setLastShowTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MainAdInfo entity, long rowId) {
        // The entity gets its id at once, so a later update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MainAdInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MainAdInfo entity) {
        // Needs a non-null entity, whereas getKey accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
