package unnamed;

/**
 * What ProviderHolder3 hands out: whether the provided feature is on.
 */
public interface ProviderResult {
    boolean isEnabled();
}
