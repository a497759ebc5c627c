/* Part of the backend stand-in: the v1.5 app versions (the home screen's update check), in memory. */
package com.obderix.stub.backend;

import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.row;

import java.util.Map;

/**
 * The newest app build, as StoryApi.versionUpdate and the update manager read it; {@code POST app/version/publish}
 * (versionCode, versionName, minSupportVersion, packUrl, remarks) releases a new one.
 */
final class V15Home {
    private final BackendServer server;
    private volatile Map<String, Object> newest = row("versionCode", 156, "versionName", "1.5.6",
            "minSupportVersion", 0, "packUrl", "", "pubDate", "", "remarks", "");

    V15Home(BackendServer server) {
        this.server = server;
    }

    void routes() {
        // v3 asks and publishes on these paths too, with v=3.0.0: its own record (V3Api)
        BackendServer.Handler v3Version = server.handler("GET", "version/newest");
        BackendServer.Handler v3Publish = server.handler("POST", "app/version/publish");
        BackendServer.Handler version = r -> "3.0.0".equals(r.param("v")) ? v3Version.handle(r) : ok(newest);
        server.route("GET", "version/newest", version);
        server.route("GET", "app/version/newest", version);
        server.route("POST", "app/version/publish", r -> {
            if ("3.0.0".equals(r.param("v"))) return v3Publish.handle(r);
            newest = row("versionCode", r.intParam("versionCode", 0), "versionName", r.param("versionName", ""),
                    "minSupportVersion", r.intParam("minSupportVersion", 0), "packUrl", r.param("packUrl", ""),
                    "pubDate", String.valueOf(System.currentTimeMillis()), "remarks", r.param("remarks", ""));
            return ok(newest);
        });
    }
}
