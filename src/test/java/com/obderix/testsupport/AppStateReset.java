package com.obderix.testsupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Puts the app's own process-wide singletons back to the state of a fresh process before each test, like
 * ARouterReset does for ARouter: they live as long as the sandbox class loader, which every test class with the same
 * config shares.
 *
 * - The Retrofit helpers (ModelHelper for v3, TuLingHelper for the robot) read their base URL setting once, when
 *   they are built: a helper built in an earlier test would keep calling that test's (stopped) backend stand-in.
 *   Each one already built is built again, so it reads the setting of the test now running.
 * - SPUtils keeps one SharedPreferences per file name, taken from the first test's Application, and Esperandro one
 *   store per interface (the v1.5 SPManager's): their contents would leak into later tests.
 */
public class AppStateReset implements TestEnvironmentLifecyclePlugin {
    /**
     * Each pair is the key the helper holds in RetrofitUtil's map and the helper class whose
     * SingletonHolder keeps its instance.
     */
    private static final String[][] RETROFIT_HELPERS = {
            {"ModelService", "com.obderix.wangwangsocial.modelservice.helper.ModelHelper"},
            {"TuLingService", "com.obderix.wangwangsocial.speechservice.tulingservice.helper.TuLingHelper"}};

    @Override
    public void onSetupApplicationState() {
        ClassLoader cl = AppStateReset.class.getClassLoader();
        try {
            Class<?> sp = load(cl, "com.garletra.baselib.util.SPUtils");
            // Each class is optional: one that is not on the class path is skipped.
            if (sp != null) {
                ((Map<?, ?>) field(sp, "SP_UTILS_MAP").get(null)).clear();
            }
            Class<?> esperandro = load(cl, "de.devland.esperandro.Esperandro");
            // Esperandro's instance may not exist yet, and then there are no stores to clear.
            Object stores = esperandro == null ? null : field(esperandro, "instance").get(null);
            if (stores != null) {
                ((Map<?, ?>) field(esperandro, "preferenceInstances").get(stores)).clear();
            }
            Class<?> retrofitUtil = load(cl, "com.garletra.baselib.http.retrofit.RetrofitUtil");
            if (retrofitUtil == null) {
                return;
            }
            // The map is a private field of the instance that getInstance returns.
            Map<?, ?> retrofits = (Map<?, ?>) field(retrofitUtil, "mRetrofits").get(retrofitUtil.getMethod("getInstance").invoke(null));
            for (String[] helper : RETROFIT_HELPERS) {
                // present only when the helper was built already (its holder made it, which added the key)
                if (retrofits.remove(helper[0]) == null) {
                    continue;
                }
                Class<?> outer = Class.forName(helper[1], false, cl);
                // The constructor is private. The new instance reads the base URL setting of the
                // test now running.
                Constructor<?> constructor = outer.getDeclaredConstructor();
                constructor.setAccessible(true);
                // Only the holder's field is replaced, so later callers that go through the holder
                // get the new helper.
                field(Class.forName(helper[1] + "$SingletonHolder", false, cl), "instance").set(null, constructor.newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app's singletons", e);
        }
    }

    private static Class<?> load(ClassLoader cl, String name) {
        try {
            return Class.forName(name, false, cl);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
