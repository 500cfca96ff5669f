/*
 * Holds one shared Command, created once with code 1008 when the class loads.
 */
package unnamed;

public final class CommandHolder {
    public static final Command command = CommandFactory.create(1008);

    public static final Command getCommand() {
        return command;
    }
}
