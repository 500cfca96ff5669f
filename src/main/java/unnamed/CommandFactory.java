package unnamed;

/** Makes the Command of a code. */
public final class CommandFactory {
    private CommandFactory() {
    }

    public static Command create(int code) {
        return new Command(code);
    }
}
