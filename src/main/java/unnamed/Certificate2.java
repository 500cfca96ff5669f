package unnamed;

/** The context a Session is given through attach. */
public interface Certificate2 {
}
