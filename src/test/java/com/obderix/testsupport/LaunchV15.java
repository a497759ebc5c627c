package com.obderix.testsupport;

import com.obderix.wangwangsocial.AppContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NOT a test (see {@link Launch}): starts the v1.5 layer with its Application, AppContext, through its deep link
 * {@code wang://<process>/newmain} (NewMainActivity); the same launch.* properties as Launch apply.
 *
 * The backend stand-in is started and wangwang.v15.url points at it.
 *
 *   mvn -q test -Dtest=LaunchV15
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppContext.class)
public class LaunchV15 {

    @BeforeClass
    public static void startBackend() {
        Launch.startBackend();
    }

    @Test
    public void launch() throws Exception {
        // The deep link is filled in only when no launch.data is given. A caller's own launch.data
        // keeps their launch.action; otherwise any launch.action is overwritten with VIEW.
        if (System.getProperty("launch.data") == null) {
            System.setProperty("launch.action", "android.intent.action.VIEW");
            System.setProperty("launch.data", "wang://com.obderix.wangwangsocial/newmain");
            // NewMainActivity is only the default target; an explicit launch.activity is kept even
            // when the deep link is filled in.
            if (System.getProperty("launch.activity") == null) {
                System.setProperty("launch.activity", "com.obderix.wangwangsocial.ui.home.NewMainActivity");
            }
        }
        Launch.run();
    }
}
