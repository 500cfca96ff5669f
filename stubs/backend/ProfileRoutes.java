/*
 * Part of the backend stand-in (not the real service): the routes of profiles, likes and visitors, matching cards, couple, family and search, with
 * the state they keep. BackendServer registers them.
 */
package backend;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
