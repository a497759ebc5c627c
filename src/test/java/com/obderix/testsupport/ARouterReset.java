package com.obderix.testsupport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Makes App.onCreate's ARouter.init(this) really initialise ARouter in every Robolectric test.
 *
 * Robolectric creates a new Application for every test, but ARouter keeps its state in static fields, and those
 * live as long as the sandbox class loader (shared by every test class with the same SDK and config). After the
 * first test, ARouter.init() returns at once (ARouter.hasInit), so ARouter would go on navigating with the FIRST
 * test's Application: startActivity() lands on a dead Application and shadowOf(currentApp) sees nothing.
 *
 * Robolectric finds this class through META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin,
 * loads it in the sandbox class loader (the one that loads the app and ARouter) and calls it before each test's
 * Application is created. It puts ARouter back to the state of a fresh process. Only reflection on ARouter 1.5.2
 * private fields; no effect when ARouter is not on the class path.
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The loader that loaded this plugin, the sandbox loader. Any other loader could see a
        // separate copy of ARouter's statics.
        ClassLoader cl = ARouterReset.class.getClassLoader();
        Class<?> aRouter;
        try {
            aRouter = Class.forName("com.alibaba.android.arouter.launcher.ARouter", false, cl);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            // hasInit not true means init() has not run in this sandbox, so nothing needs putting
            // back.
            if (!Boolean.TRUE.equals(getStatic(aRouter, "hasInit"))) {
                return; // never initialised in this sandbox
            }
            Class<?> core = Class.forName("com.alibaba.android.arouter.launcher._ARouter", false, cl);
            setStatic(aRouter, "hasInit", false);
            setStatic(core, "hasInit", false);
            setStatic(core, "debuggable", false);   // App.onCreate calls openDebug() again if it wants it
            setStatic(core, "monitorMode", false);
            setStatic(core, "autoInject", false);
            // These belong to the previous Application. The next init() sets them again.
            setStatic(core, "interceptorService", null);
            setStatic(core, "mContext", null);
            setStatic(core, "mHandler", null);
            // Warehouse: route/group/provider/interceptor tables (and provider + interceptor instances)
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse", false, cl);
            // clear is static, so it is invoked with a null target after setAccessible.
            Method clear = warehouse.getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // else doInterceptions() of the next test would not wait for its interceptors to be instantiated again
            Class<?> interceptors = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl", false, cl);
            setStatic(interceptors, "interceptorHasInit", false);
            Class<?> logistics = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter", false, cl);
            setStatic(logistics, "mContext", null);
        } catch (ReflectiveOperationException e) {
            // A missing field or method means ARouter's internals differ from the names used here.
            // Failing here stops tests from running on the previous test's state.
            throw new IllegalStateException("cannot reset ARouter (version change?)", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T getStatic(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(null);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
