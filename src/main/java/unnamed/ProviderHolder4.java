package unnamed;

public final class ProviderHolder4 {
    /**
     * Both getters always return null, so callers must handle null.
     */
    public final Completer getFirstProvider() {
        return null;
    }

    public final ClientKey getSecondProvider() {
        return null;
    }
}
