/*
 * Produces a new i31 on each get() from seven pg3 fields, two of which yield Firebase
 * Performance's RemoteConfigManager and SessionManager. The static a only wraps the seven fields
 * in a t31, and the static c is the constructor call that get() uses.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class t31 implements pg3 {
    public final pg3<o21> a;
    public final pg3<qg3<cq3>> b;
    public final pg3<v21> c;
    public final pg3<qg3<ms4>> d;
    public final pg3<RemoteConfigManager> e;
    public final pg3<x90> f;
    public final pg3<SessionManager> g;

    public t31(pg3<o21> a, pg3<qg3<cq3>> b, pg3<v21> c, pg3<qg3<ms4>> d, pg3<RemoteConfigManager> e, pg3<x90> f,
            pg3<SessionManager> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static t31 a(pg3<o21> a, pg3<qg3<cq3>> b, pg3<v21> c, pg3<qg3<ms4>> d, pg3<RemoteConfigManager> e,
            pg3<x90> f, pg3<SessionManager> g) {
        return new t31(a, b, c, d, e, f, g);
    }

    public static i31 c(o21 a, qg3<cq3> b, v21 c, qg3<ms4> d, RemoteConfigManager e, x90 f,
            SessionManager g) {
        return new i31(a, b, c, d, e, f, g);
    }

    /**
     * Calls get() on a through g in that order, then passes the results to c in the same
     * positions.
     */
    @Override
    public i31 get() {
        return c(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get());
    }
}
