/*
 * Maps Item objects to rows of the ITEM table. Properties, createTable, the bindValues overloads
 * and the readEntity overloads must agree on column order: ID, NAME, IMG. The String id is the
 * primary key, not the SQLite row id, so inserts keep the id the caller set.
 */
package com.fenbetor.sgapp.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 表 "ITEM" 的 DAO
 */
public class ItemDao extends AbstractDao<Item, String> {

    public static final String TABLENAME = "ITEM";

    public static class Properties {
        /**
         * The first Property argument is the column ordinal used in readEntity offsets; the fourth
         * is the SQL column name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Img = new Property(2, int.class, "img", false, "IMG");
    }

    public ItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"NAME\" TEXT,\"IMG\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Item entity) {
        // Bind positions are 1-based: ID is 1, NAME is 2, IMG is 3. Clearing first makes an
        // unbound NAME go in as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getImg());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Item entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement; the two
        // must stay identical.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getImg());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is the first of them.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public Item readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns from offset. With offset 0, ID is column 0, NAME is
        // column 1 and IMG is column 2. A NULL NAME becomes null rather than an empty string.
        return new Item(cursor.getString(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Item entity, int offset) {
        entity.setId(cursor.getString(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.getInt(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(Item entity, long rowId) {
        // Ignores rowId because the key is the caller-supplied String id.
        return entity.getId();
    }

    @Override
    public String getKey(Item entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(Item entity) {
        // Assumes a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
