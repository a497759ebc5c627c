/* Part of the backend stand-in: the v1.5 app versions (the home screen's update check), in memory. */
package com.obderix.stub.backend;

import static com.obderix.stub.backend.V15Api.ok;
import static com.obderix.stub.backend.V15Content.row;

import java.util.Map;

/**
 * The newest app build, as StoryApi.versionUpdate and the update manager read it, and as the settings' version check
 * reads it ({@code update/message/android}: VersionInformationDTO, its versionCode the name after a two-character
 * prefix); {@code POST app/version/publish} (versionCode, versionName, minSupportVersion, packUrl, remarks) releases a new one.
 */
final class V15Home {
    private final V15Api api;
    private volatile Map<String, Object> newest = row("versionCode", 156, "versionName", "1.5.6",
            "minSupportVersion", 0, "packUrl", "", "pubDate", "", "remarks", "");

    V15Home(V15Api api) {
        this.api = api;
    }

    void routes() {
        BackendServer.Handler version = r -> ok(newest);
        api.route("GET", "version/newest", version);
        api.route("GET", "app/version/newest", version);
        api.route("POST", "update/message/android", r -> {
            Map<String, Object> n = newest;
            return ok(java.util.Collections.singletonList(row("appName", "汪汪", "versionCode", "V " + n.get("versionName"),
                    "versionCodeBefore", String.valueOf(n.get("minSupportVersion")), "versionBig", "", "downloadUrl", n.get("packUrl"),
                    "updateTitle", n.get("versionName"), "updateMessage", n.get("remarks"))));
        });
        api.route("POST", "app/version/publish", r -> {
            newest = row("versionCode", r.intParam("versionCode", 0), "versionName", r.param("versionName", ""),
                    "minSupportVersion", r.intParam("minSupportVersion", 0), "packUrl", r.param("packUrl", ""),
                    "pubDate", String.valueOf(System.currentTimeMillis()), "remarks", r.param("remarks", ""));
            return ok(newest);
        });
    }
}
