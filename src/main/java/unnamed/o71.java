package unnamed;

/**
 * Stores the latest zz1 value, then passes it to its own handler and to the nearest handler above
 * it found under the m71 key.
 */
public final class o71 implements em2, lm2<ea1<? super zz1, ? extends zw4>>, ea1 {
    public ea1<? super zz1, zw4> b;
    public zz1 c;
    public final ea1<zz1, zw4> a;

    public o71(ea1<? super zz1, zw4> handler) {
        a = (ea1<zz1, zw4>) handler;
    }

    @Override
    public void D(mm2 scope) {
        ea1 parent = scope.p(m71.a());
        // Replaces the parent handler only when the one read from the scope differs.
        if (!us1.c(parent, b)) {
            b = parent;
        }
    }

    @Override
    public final Object I0(Object initial, sa1 operation) {
        return cm2.b(this, initial, operation);
    }

    @Override
    public final bm2 O(bm2 other) {
        return am2.a(this, other);
    }

    @Override
    public final boolean U(ea1 predicate) {
        return cm2.a(this, predicate);
    }

    @Override
    public ea1<zz1, zw4> getValue() {
        // Returns this, so a child that reads this key chains back through b.
        return this;
    }

    /**
     * The value is saved first. The own handler runs before the parent handler, and the parent
     * handler is skipped when it is absent.
     */
    public void b(zz1 c) {
        this.c = c;
        a.invoke(c);
        ea1<? super zz1, zw4> next = b;
        if (next != null) {
            next.invoke(c);
        }
    }

    @Override
    public ng3<ea1<zz1, zw4>> getKey() {
        return m71.a();
    }

    @Override
    public Object invoke(Object o) {
        b((zz1) o);
        return zw4.a;
    }
}
