/*
 * Overrides greenDAO's upgrade step so that the group and user tables are migrated with
 * MigrationHelper, whatever oldVersion and newVersion are.
 */
package com.selbedex.wang.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时保留数据：按当前的表结构重建各表，并迁回旧表中仍存在的列
 */
public class MigrateDbHelper extends DaoMaster.OpenHelper {

    public MigrateDbHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, GroupEntityDao.class, UserEntityDao.class);
    }
}
