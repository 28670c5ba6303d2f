/*
 * Holds one ItemDao built from a per-session copy of the master's config.
 */
package com.fenbetor.sgapp.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final ItemDao itemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so this session's identity scope stays separate from other sessions that share
        // the same master config.
        DaoConfig itemDaoConfig = daoConfigMap.get(ItemDao.class).clone();
        itemDaoConfig.initIdentityScope(type);
        itemDao = new ItemDao(itemDaoConfig, this);
        // Lets session-level calls that take an Item find this DAO.
        registerDao(Item.class, itemDao);
    }

    public ItemDao getItemDao() {
        return itemDao;
    }
}
