/*
 * The greenDAO entry point for schema version 1, with Item as the only entity. It builds sessions
 * that share the registered DAO configs. DevOpenHelper creates the ITEM table on a fresh database
 * and, on any version change, drops and recreates it, which deletes every stored item.
 */
package com.fenbetor.sgapp.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(ItemDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses a session-scoped identity scope, so the same row loaded twice in one session gives
        // the same Item object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 开发阶段的数据库：版本升级时删表重建
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate only runs for a new database, where the table
            // cannot exist yet.
            ItemDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            ItemDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
