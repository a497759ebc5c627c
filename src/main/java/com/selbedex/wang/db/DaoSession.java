/*
 * Holds the greenDAO DAOs for group and user entities over one database. Each DAO gets its own
 * clone of the shared DaoConfig, so its identity scope, the cache of loaded entities of the given
 * type, belongs to this session alone. registerDao ties each entity class to its DAO for the
 * session's generic calls.
 */
package com.selbedex.wang.db;

import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig groupEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final GroupEntityDao groupEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        registerDao(GroupEntity.class, groupEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Empties both identity scopes, so later reads load entities from the database instead of
     * returning cached objects.
     */
    public void clear() {
        groupEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
