package unnamed;

/**
 * Adds no members: any Observer is simply a BaseObserver.
 */
public interface Observer extends BaseObserver {
}
