/*
 * Keeps one process-wide greenDAO session over the local database and stores and queries group
 * lists through it. init must run once before any other method, and every other public method
 * first calls checkIfInited, which throws while the session is unset. updateGroupList replaces the
 * stored groups with a flattened two-level tree, marking child rows with masterGroup true and
 * their parent id. The read methods rebuild views from those flags: top-level rows, all rows, or
 * one parent with its children. Work runs on the RxJava io scheduler and results reach observers
 * on the Android main thread; getGroupInfo alone runs on the caller's thread.
 */
package com.selbedex.wang.db;

import android.content.Context;

import com.selbedex.wang.entities.GroupEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 本地存储辅助类
 * <p>
 * 由DBHelper类帮助使用者初始化整个数据库的基本数据结构
 * <p>
 * genDao自动生成的Dao类相当于数据表 {@code DaoSession}相当于数据库实例
 */
public class DBHelper {

    /**
     * Created lazily by getInstance and shared by all callers in the process.
     */
    private static DBHelper instance;

    /**
     * Null until init runs; every DAO access goes through it.
     */
    private DaoSession session;

    public static DBHelper getInstance() {
        // The outer test skips locking once the instance exists; the inner test, under the class
        // lock, keeps two racing threads from each creating one.
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null)
                    instance = new DBHelper();
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is used so the long-lived helper does not keep the caller's
        // context, such as an Activity; the database is named wang_social.
        MigrateDbHelper helper = new MigrateDbHelper(context.getApplicationContext(), "wang_social");
        DaoMaster master = new DaoMaster(helper.getWritableDb());
        // Calling init again replaces the session with a new one on a new helper.
        session = master.newSession();
    }

    /**
     * 检查是否已初始化，未初始化则抛出异常
     */
    public void checkIfInited() {
        if (null == session) {
            throw new IllegalStateException("未初始化,请先在application里面进行初始化");
        }
    }


    public void updateGroupList(final List<GroupEntity> groupEntities) {
        checkIfInited();

        // Fire-and-forget: subscribe() has no consumer, so the Boolean result is dropped and the
        // caller cannot tell when the write has finished.
        Observable.just(groupEntities)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<GroupEntity>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull List<GroupEntity> groupEntities) throws Exception {
                        GroupEntityDao dao = session.getGroupEntityDao();
                        // Existing rows are removed first, so the table ends up holding only the
                        // given tree.
                        dao.deleteAll();
                        List<GroupEntity> entities = new ArrayList<>();
                        for (GroupEntity ge : groupEntities) {
                            // Top-level groups are stored with masterGroup false and their
                            // children with masterGroup true and parentNodeId. Only one level of
                            // children is visited; grandchildren are not stored.
                            ge.setMasterGroup(false);
                            long id = ge.getId();
                            for (GroupEntity g : ge.getSubGroup()) {
                                g.setMasterGroup(true);
                                g.setParentNodeId(id);
                                entities.add(g);
                            }
                        }
                        // Example: group 5 with children 7 and 8 is stored as row 5 with false,
                        // then rows 7 and 8 with true and parent 5, in two separate transactions.
                        dao.insertInTx(groupEntities);
                        dao.insertInTx(entities);
                        return true;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .onErrorReturnItem(false)
                .subscribe();
    }

    /**
     * 获取某个particular的群信息
     *
     * @param groupId 某个群的特定ID {@link GroupEntity#getId()}
     * @return 对应的群信息，不存在时为null
     */
    @Deprecated
    public GroupEntity getGroupInfo(long groupId) {
        checkIfInited();

        GroupEntityDao dao = session.getGroupEntityDao();
        // unique() returns null when no row matches and throws if more than one does.
        GroupEntity info = dao.queryBuilder().where(GroupEntityDao.Properties.Id.eq(groupId)).unique();
        return info;
    }

    /**
     * 异步获取群的信息列表
     * 返回的是一个总群的列表
     *
     * @param observer 观察者
     */
    public void getGroupList(Observer<List<GroupEntity>> observer) {
        checkIfInited();

        // The emitted value is ignored; it only starts the query on the io thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<String, List<GroupEntity>>() {
                    @Override
                    public List<GroupEntity> apply(@NonNull String s) throws Exception {
                        GroupEntityDao dao = session.getGroupEntityDao();
                        // greenDAO stores booleans as 0 or 1, so eq(0) selects rows with
                        // masterGroup false, the top-level groups.
                        List<GroupEntity> masterEntities = dao.queryBuilder().where(GroupEntityDao.Properties.MasterGroup.eq(0)).list();
                        return masterEntities;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 异步获取全部的群列表
     * 这里返回的是群列表的平行结构，并非树形结构
     *
     * @param observer 结果观察者
     */
    public void getAllGroupList(Observer<List<GroupEntity>> observer) {
        checkIfInited();

        Observable.just("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<String, List<GroupEntity>>() {
                    @Override
                    public List<GroupEntity> apply(@NonNull String s) throws Exception {
                        GroupEntityDao dao = session.getGroupEntityDao();
                        // Ascending on masterGroup puts the top-level rows, stored as 0, before
                        // all child rows; no order is set within each part.
                        List<GroupEntity> list = dao.queryBuilder().orderAsc(GroupEntityDao.Properties.MasterGroup).list();
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Emits the group together with all its siblings and parent, or the parent with its children,
     * on the main thread.
     */
    public void findGroupAndSubGroupById(long groupId, Observer<List<GroupEntity>> observer) {
        checkIfInited();

        Observable.just(groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<Long, List<GroupEntity>>() {
                    @Override
                    public List<GroupEntity> apply(@NonNull Long id) throws Exception {
                        GroupEntityDao dao = session.getGroupEntityDao();
                        GroupEntity target = dao.queryBuilder().where(GroupEntityDao.Properties.Id.eq(id)).unique();
                        // For an unknown id, target is null and the id is used as is, so the list
                        // may be empty.
                        long queryId = id;
                        // a sub group is looked up through its parent so the whole family is returned
                        if (target != null && target.isMasterGroup())
                            queryId = target.getParentNodeId();
                        // Example: with group 5 and children 7 and 8, passing 7 resolves queryId
                        // to 5 and the OR query returns 5, 7 and 8; passing 5 returns the same
                        // rows.
                        List<GroupEntity> list = dao.queryBuilder()
                                .whereOr(GroupEntityDao.Properties.Id.eq(queryId), GroupEntityDao.Properties.ParentNodeId.eq(queryId))
                                .orderAsc(GroupEntityDao.Properties.ParentNodeId)
                                .list();
                        // Ensures the observer always receives a non-null list.
                        return list == null ? new ArrayList<GroupEntity>() : list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
