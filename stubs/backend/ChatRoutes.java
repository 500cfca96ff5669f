/*
 * Part of the backend stand-in (not the real service): the routes of one-to-one chat's HTTP side, random match and calls, with
 * the state they keep. BackendServer registers them.
 */
package backend;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
