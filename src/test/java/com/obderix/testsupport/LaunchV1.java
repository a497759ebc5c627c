package com.obderix.testsupport;

import com.selbedex.wang.WWApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NOT a test (see {@link Launch}): starts v1.0 with its own Application, WWApplication, at its splash screen
 * (com.selbedex.wang.ui.SplashActivity, which routes after 2 s: use -Dlaunch.wait=2500); the same launch.*
 * properties as Launch apply, and the backend stand-in is started and wangwang.v1.url points at it.
 *
 *   mvn -q test -Dtest=LaunchV1 -Dlaunch.wait=2500
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WWApplication.class)
public class LaunchV1 {

    @BeforeClass
    public static void startBackend() {
        Launch.startBackend();
    }

    @Test
    public void launch() throws Exception {
        // An explicit -Dlaunch.activity wins and the splash screen is only the default. The
        // property is set for the whole JVM, so it stays set for later classes in the same run.
        if (System.getProperty("launch.activity") == null) {
            System.setProperty("launch.activity", "com.selbedex.wang.ui.SplashActivity");
        }
        Launch.run();
    }
}
