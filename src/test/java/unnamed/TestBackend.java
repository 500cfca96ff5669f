package unnamed;

import java.io.IOException;

import backend.BackendServer;

/**
 * The backend stand-in shared by the test classes of one Robolectric sandbox: AppConfig reads the
 * hosts once, when it loads, so every class of the sandbox talks to the same server. It stops with
 * the JVM.
 */
final class TestBackend {
    private static BackendServer backend;

    private TestBackend() {
    }

    static synchronized BackendServer get() throws IOException {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend;
    }
}
