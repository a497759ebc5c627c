/*
 * Tests DBHelper's group store on Robolectric's SQLite. Groups with nested sub groups are saved in
 * one call, then read back by id, as the top-level list, and as a family of parent and children.
 * The reads that take an Observer are followed by a main-looper idle before the collected list is
 * read. DBHelper is a singleton initialised in setUp for each test, and io work runs in line, so
 * writes are done before the next statement.
 */
package com.selbedex.wang.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selbedex.wang.entities.GroupEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local group store: DBHelper over greenDAO on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {

    /**
     * The shared DBHelper instance, initialised again with the test application before each test.
     */
    private DBHelper db;

    @Before
    public void setUp() {
        // the store writes on the io scheduler; run that work in line so the test sees it finished
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        db = DBHelper.getInstance();
        db.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds a group with the given id, name and sub groups; the sub list is a mutable copy of the
     * varargs.
     */
    private static GroupEntity group(long id, String name, GroupEntity... subs) {
        GroupEntity g = new GroupEntity();
        g.setId(id);
        g.setGroupName(name);
        g.setSubGroup(new ArrayList<>(Arrays.asList(subs)));
        return g;
    }

    /**
     * Ids are sorted so the asserts do not depend on the order rows come back in.
     */
    private static List<Long> ids(List<GroupEntity> groups) {
        List<Long> ids = new ArrayList<>();
        for (GroupEntity g : groups) ids.add(g.getId());
        Collections.sort(ids);
        return ids;
    }

    /**
     * Runs the family query, drains the main looper so the result is delivered, and returns the
     * first list; if nothing was emitted, get(0) throws.
     */
    private List<GroupEntity> family(long id) {
        List<List<GroupEntity>> out = new ArrayList<>();
        db.findGroupAndSubGroupById(id, collect(out));
        shadowOf(Looper.getMainLooper()).idle();
        return out.get(0);
    }

    private static Observer<List<GroupEntity>> collect(List<List<GroupEntity>> out) {
        return new Observer<List<GroupEntity>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(List<GroupEntity> list) { out.add(list); }
            // An error fails the test at once instead of leaving the collected list empty.
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onComplete() { }
        };
    }

    @Test
    public void storesGroupsAndFindsThemByIdAndByParentNode() {
        // Two top groups, the first with two sub groups.
        db.updateGroupList(Arrays.asList(
                group(10, "hikers", group(11, "hikers north"), group(12, "hikers south")),
                group(20, "readers")));

        GroupEntity sub = db.getGroupInfo(12);
        assertEquals("hikers south", sub.getGroupName());
        // The stored sub group carries its parent's id 10 as its parent node, and isMasterGroup
        // reads true for it as well.
        assertEquals(10, sub.getParentNodeId());
        assertTrue(sub.isMasterGroup());
        // An unknown id gives null rather than throwing.
        assertNull(db.getGroupInfo(99));

        List<List<GroupEntity>> top = new ArrayList<>();
        // The top-level list holds only 10 and 20; the sub groups are not in it.
        db.getGroupList(collect(top));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(10L, 20L), ids(top.get(0)));

        // a sub group brings its parent and its siblings; the parent brings its children
        assertEquals(Arrays.asList(10L, 11L, 12L), ids(family(11)));
        assertEquals(Arrays.asList(10L, 11L, 12L), ids(family(10)));
        assertEquals(Collections.singletonList(20L), ids(family(20)));
        // An unknown id still emits, as an empty list, so family does not fail on get(0).
        assertTrue(family(99).isEmpty());
    }

    @Test
    public void aNewListReplacesTheStoredOne() {
        db.updateGroupList(Collections.singletonList(group(10, "hikers", group(11, "hikers north"))));
        // The second call replaces the whole store: 11 from the first call is gone, and 31's
        // family holds only 30 and 31.
        db.updateGroupList(Collections.singletonList(group(30, "cooks", group(31, "cooks east"))));

        assertNull(db.getGroupInfo(11));
        assertEquals(Arrays.asList(30L, 31L), ids(family(31)));
    }
}
