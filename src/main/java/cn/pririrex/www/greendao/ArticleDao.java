/*
 * Maps Article to a one-column table whose TEXT column ARTICLE_ID is the primary key, so a row
 * holds nothing but the id. Writing binds that id at index 1, and reading builds an Article from
 * the column at the given offset. Inserting the same id again through insertOrReplace keeps a
 * single row.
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
 * DAO for table "ARTICLE".
 */
public class ArticleDao extends AbstractDao<Article, String> {
    public static final String TABLENAME = "ARTICLE";

    public static class Properties {
        /**
         * Ordinal 0 matches the column's position, which the cursor offsets below rely on; true
         * marks the column as the primary key.
         */
        public final static Property ArticleId = new Property(0, String.class, "articleId", true, "ARTICLE_ID");
    }

    public ArticleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ARTICLE", so it
        // does nothing on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE\" (\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Article entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getArticleId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Article entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public Article readEntity(Cursor cursor, int offset) {
        return new Article(cursor.getString(offset));
    }

    @Override
    public void readEntity(Cursor cursor, Article entity, int offset) {
        entity.setArticleId(cursor.getString(offset));
    }

    @Override
    protected final String updateKeyAfterInsert(Article entity, long rowId) {
        // The key is the text id, not SQLite's row id, so rowId is ignored.
        return entity.getArticleId();
    }

    @Override
    public String getKey(Article entity) {
        return entity != null ? entity.getArticleId() : null;
    }

    @Override
    public boolean hasKey(Article entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getArticleId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
