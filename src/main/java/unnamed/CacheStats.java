/*
 * Exposes the values of one shared config snapshot through static methods. The constructor wraps a
 * DefaultConfigSnapshot in a provider and passes it through Providers.memoize, and INSTANCE holds
 * the single CacheStats built that way. Each static reader calls INSTANCE.get(), which fetches the
 * snapshot from that delegate and casts it, then returns one long or String value from it.
 */
package unnamed;

/**
 * Static accessors for the values of a lazily created, memoized {@link ConfigSnapshot}.
 */
public final class CacheStats implements Provider2 {

    /**
     * Provider built in the constructor. get() reads every snapshot through it, so any change to
     * how it is built affects all static readers.
     */
    public final Provider2 delegate;

    public CacheStats() {
        // The DefaultConfigSnapshot is created here, when INSTANCE is constructed during class
        // initialization. The first call to any static reader triggers that initialization.
        Provider2 source = Providers.of(new DefaultConfigSnapshot());
        delegate = Providers.memoize(source);
    }

    /**
     * Single instance behind all static readers; a caller can also use it directly as a Provider2.
     */
    public static final CacheStats INSTANCE = new CacheStats();

    /**
     * Each static reader has this shape. It goes through get() on every call, so it returns
     * whatever the delegate's snapshot holds at call time, and nothing is cached at this level.
     */
    public static long readLongA() {
        return INSTANCE.get().readLongA();
    }

    public static long readLongB() {
        return INSTANCE.get().readLongB();
    }

    public static long readLongC() {
        return INSTANCE.get().readLongC();
    }

    public static long readLongD() {
        return INSTANCE.get().readLongD();
    }

    public static long readLongE() {
        return INSTANCE.get().readLongE();
    }

    public static long readLongF() {
        return INSTANCE.get().readLongF();
    }

    public static long readLongG() {
        return INSTANCE.get().readLongG();
    }

    public static long readLongH() {
        return INSTANCE.get().readLongH();
    }

    public static long readLongI() {
        return INSTANCE.get().readLongI();
    }

    public static long readLongJ() {
        return INSTANCE.get().readLongJ();
    }

    public static long readLongK() {
        return INSTANCE.get().readLongK();
    }

    public static long readLongL() {
        return INSTANCE.get().readLongL();
    }

    public static long readLongM() {
        return INSTANCE.get().readLongM();
    }

    public static long readLongN() {
        return INSTANCE.get().readLongN();
    }

    public static long readLongO() {
        return INSTANCE.get().readLongO();
    }

    public static long readLongP() {
        return INSTANCE.get().readLongP();
    }

    public static long readLongQ() {
        return INSTANCE.get().readLongQ();
    }

    public static long readLongR() {
        return INSTANCE.get().readLongR();
    }

    public static long readLongS() {
        return INSTANCE.get().readLongS();
    }

    public static long readLongT() {
        return INSTANCE.get().readLongT();
    }

    public static long readLongU() {
        return INSTANCE.get().readLongU();
    }

    public static long readLongV() {
        return INSTANCE.get().readLongV();
    }

    public static long readLongW() {
        return INSTANCE.get().readLongW();
    }

    public static long readLongX() {
        return INSTANCE.get().readLongX();
    }

    /**
     * The three String readers return the snapshot's value directly, so a null there reaches the
     * caller as null.
     */
    public static String readStringA() {
        return INSTANCE.get().readStringA();
    }

    public static String readStringB() {
        return INSTANCE.get().readStringB();
    }

    public static String readStringC() {
        return INSTANCE.get().readStringC();
    }

    public static long readLongY() {
        return INSTANCE.get().readLongY();
    }

    public static long readLongZ() {
        return INSTANCE.get().readLongZ();
    }

    public static long readLongAA() {
        return INSTANCE.get().readLongAA();
    }

    public static long readLongAB() {
        return INSTANCE.get().readLongAB();
    }

    public static long readLongAC() {
        return INSTANCE.get().readLongAC();
    }

    public static long readLongAD() {
        return INSTANCE.get().readLongAD();
    }

    public static long readLongAE() {
        return INSTANCE.get().readLongAE();
    }

    public static long readLongAF() {
        return INSTANCE.get().readLongAF();
    }

    public static long readLongAG() {
        return INSTANCE.get().readLongAG();
    }

    public static long readLongAH() {
        return INSTANCE.get().readLongAH();
    }

    public static long readLongAI() {
        return INSTANCE.get().readLongAI();
    }

    /**
     * The cast relies on the delegate yielding a ConfigSnapshot. Any other object makes this
     * method, and every static reader, throw ClassCastException.
     */
    @Override
    public final ConfigSnapshot get() {
        return (ConfigSnapshot) delegate.get();
    }
}
