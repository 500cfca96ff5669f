package unnamed;

/** A command known by its code, as CommandFactory makes it. */
public final class Command {
    public final int code;

    public Command(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
