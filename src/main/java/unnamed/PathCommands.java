package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The SVG path command letters that SvgPathParser splits its data on, each as a one-letter string.
 */
public final class PathCommands {
    private static final Set<String> commands;

    static {
        Set<String> set = new HashSet<>();
        for (char c : "MLHVCSQRAZmlhvcsqraz".toCharArray()) {
            set.add(String.valueOf(c));
        }
        commands = Collections.unmodifiableSet(set);
    }

    private PathCommands() {
    }

    public static Set<String> getCommands() {
        return commands;
    }
}
