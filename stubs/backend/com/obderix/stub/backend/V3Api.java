/* Part of the backend stand-in: the v3.0.0 endpoints, kept in memory. */
package com.obderix.stub.backend;

final class V3Api {
    private V3Api() {
    }

    static void install(BackendServer server) {
    }
}
