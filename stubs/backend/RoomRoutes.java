/*
 * Part of the backend stand-in (not the real service): the routes of the rooms hub and room lists, the voice room's HTTP calls, music and rankings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

final class RoomRoutes {
    private RoomRoutes() {
    }

    static void register(BackendServer backend) {
    }
}
