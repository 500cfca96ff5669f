package unnamed;

/** What the composition provides as its LocalUriHandler; AppContextHolder is the app's one. */
public interface ContextAware {
}
