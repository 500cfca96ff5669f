package unnamed;

public interface EnabledChecker extends UnitConverter {
    /**
     * The result comes back as Object; the Boolean bound applies only through the continuation
     * parameter.
     */
    Object isEnabled(md0<? super Boolean> continuation);
}
