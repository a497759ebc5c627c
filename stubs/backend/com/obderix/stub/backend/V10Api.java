/* Part of the backend stand-in: the v1.0 endpoints, kept in memory. */
package com.obderix.stub.backend;

final class V10Api {
    private V10Api() {
    }

    static void install(BackendServer server) {
    }
}
