package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers, for this run of the app, the users that were invited from the request list, so that
 * a row bound again shows the invited layout.
 */
public final class RoleChecker {
    private static final Set<Integer> invited = Collections.synchronizedSet(new HashSet<>());

    private RoleChecker() {
    }

    public static boolean hasInvited(int userId) {
        return invited.contains(userId);
    }

    public static void markInvited(int userId) {
        invited.add(userId);
    }
}
