/* Part of the backend stand-in: the v1.5 endpoints, kept in memory. */
package com.obderix.stub.backend;

final class V15Api {
    private V15Api() {
    }

    static void install(BackendServer server) {
    }
}
