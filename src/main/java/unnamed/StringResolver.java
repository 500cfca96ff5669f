package unnamed;

/**
 * Callback whose single method maps a verbatim string to some result.
 */
public interface StringResolver {
    public Object visitVerbatimTts(String contentInformation);
}
