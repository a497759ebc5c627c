package com.selbedex.wang.db;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据迁移：把各表数据移入临时表，按新结构重建表，再迁回两边都有的列
 */
public final class MigrationHelper {

    /**
     * 调试模式下打印迁移过程
     */
    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        printLog("【The Old Database Version】" + db.getRawDatabase());
        generateTempTables(db, daoClasses);
        dropAllTables(db, daoClasses);
        createAllTables(db, daoClasses);
        restoreData(db, daoClasses);
        printLog("【Migrate complete】");
    }

    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            // A table that does not exist yet, such as one for a newly added entity, is skipped,
            // and restoreData then skips it as well because no temp table exists for it.
            if (!tableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + "_TEMP";
            // Any leftover temp table is dropped first, because CREATE TABLE AS fails if a table
            // with that name already exists. TEMPORARY tables exist only on this connection, so
            // the whole migration must run on one connection.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // SQLite's CREATE TABLE AS copies column names and rows but no keys or constraints,
            // which is enough for copying the data back later.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
            printLog("【Generate temp table】" + tempTableName);
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // Both sqlite_master and sqlite_temp_master are searched, because the "_TEMP" copies
            // live in the temp schema; a count above zero means the table exists in either one.
            cursor = db.rawQuery("SELECT COUNT(*) FROM (SELECT name FROM sqlite_master WHERE type = ? AND name = ?"
                            + " UNION ALL SELECT name FROM sqlite_temp_master WHERE type = ? AND name = ?)",
                    new String[]{"table", tableName, "table", tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private static void dropAllTables(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        // greenDAO's generated dropTable(db, ifExists) gets true, so a table that does not exist
        // causes no error.
        reflectMethod(db, "dropTable", true, daoClasses);
    }

    private static void createAllTables(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        // createTable(db, ifNotExists) gets false; this works because dropAllTables has just
        // removed every one of these tables.
        reflectMethod(db, "createTable", false, daoClasses);
    }

    private static void reflectMethod(Database db, String methodName, boolean flag,
                                      Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                // getDeclaredMethod finds only methods declared on that DAO class, and they are
                // called as static methods with a null receiver. Any failure stops the loop and is
                // rethrown with the method name, after earlier classes have already been
                // processed.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            }
        } catch (Exception e) {
            throw new IllegalStateException("migration failed at " + methodName, e);
        }
    }

    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            if (!tableExists(db, tempTableName)) {
                continue;
            }
            List<String> tempColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            // Columns follow the new schema's order, and only those also present in the copy are
            // kept. Example: old (_id, NAME, AGE) and new (_id, NAME, CITY) copy _id and NAME,
            // CITY stays at its default, and AGE is lost.
            for (String column : Arrays.asList(daoConfig.allColumns)) {
                if (tempColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared column, nothing is inserted, but the temp table is still dropped
            // below.
            if (!columns.isEmpty()) {
                String columnSQL = android.text.TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSQL + ") SELECT " + columnSQL
                        + " FROM \"" + tempTableName + "\"");
                printLog("【Restore data】 to " + tableName);
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still gives the column names of the table.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            if (cursor != null) {
                columns.addAll(Arrays.asList(cursor.getColumnNames()));
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return columns;
    }

    private static void printLog(String info) {
        if (DEBUG) {
            Log.d(TAG, info);
        }
    }
}
