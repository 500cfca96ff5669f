package unnamed;

import java.util.List;

public final class Singleton implements yv5 {
    @Override
    public final Object b() {
        // Reading the field makes sure fw5 is initialized first
        List ignored = fw5.a;
        return hi6.f();
    }

    /**
     * The single shared instance; the private constructor blocks any other.
     */
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
