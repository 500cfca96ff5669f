package unnamed;

public final class c80 {
    public static final c80 INSTANCE = new c80();

    /**
     * Created once; a() returns this same object under a narrower type.
     */
    public static final l70 b = n70.c(-1741544742, false, c80$a.INSTANCE);

    public final sa1<m80, Integer, zw4> a() {
         return (sa1<m80, Integer, zw4>) (sa1) b;
    }
}
