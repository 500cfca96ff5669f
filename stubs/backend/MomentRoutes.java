/*
 * Part of the backend stand-in (not the real service): the routes of voice moments, the store and coins, rewards, notices and settings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

final class MomentRoutes {
    private MomentRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
