/* Stand-in for RongCloud IMKit's InternalModuleManager (io.rong.imkit.manager): the kit's plug-in modules; there are none here. */
package io.rong.imkit.manager;

public class InternalModuleManager {
    private static final InternalModuleManager INSTANCE = new InternalModuleManager();

    public static InternalModuleManager getInstance() {
        return INSTANCE;
    }

    public void onLoaded() {
    }
}
