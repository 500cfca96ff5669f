/*
 * Mutable holder for the fourteen arguments of an ra4, which build passes through in declaration
 * order. Callers can start from the bitmask constructor to fill in defaults, adjust fields through
 * the setters, then call build. policy and transport are final and have no setters, so they keep
 * their constructor values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RequestConfig {
    /**
     * Reads the fields at call time, so setters must run before build to take effect; the trailing
     * null fills ra4's last parameter.
     */
    public final ra4 build() {
        return new ra4(startTime, endTime, source, filter, mode, policy, tag, retryCount, session, options,
                transport, timeout, callback, headers, null);
    }

    private RequestConfig(long j,
            long j2,
            o81 o81Var,
            k81 k81Var,
            l81 l81Var,
            t71 configBase,
            String str,
            long j3,
            aq aqVar,
            jm4 animate,
            xb2 xb2Var,
            long j4,
            qk4 qk4Var,
            c54 BlurTransformation) {
        this.startTime = j;
        this.endTime = j2;
        this.source = o81Var;
        this.filter = k81Var;
        this.mode = l81Var;
        this.policy = configBase;
        this.tag = str;
        this.retryCount = j3;
        this.session = aqVar;
        this.options = animate;
        this.transport = xb2Var;
        this.timeout = j4;
        this.callback = qk4Var;
        this.headers = BlurTransformation;
    }

    /**
     * Overload with a trailing marker argument; the bitmask constructor reaches the private one
     * through it by passing null.
     */
    public RequestConfig(long j, long j2, o81 o81Var, k81 k81Var, l81 l81Var, t71 configBase, String str, long j3,
            aq aqVar, jm4 animate, xb2 xb2Var, long j4, qk4 qk4Var, c54 BlurTransformation, DefaultConstructorMarker marker) {
        this(j, j2, o81Var, k81Var, l81Var, configBase, str, j3, aqVar, animate, xb2Var, j4, qk4Var,
                BlurTransformation);
    }

    // Each bit of the mask selects the default for the matching argument
    public RequestConfig(long j, long j2, o81 o81Var, k81 k81Var, l81 l81Var, t71 configBase, String str, long j3,
            aq aqVar, jm4 animate, xb2 xb2Var, long j4, qk4 qk4Var, c54 BlurTransformation, int i, DefaultConstructorMarker marker) {
        // Worked case: mask 5 (bits 1 and 4) yields startTime from n30.b.e() and a null source,
        // and every other argument is taken as passed. Bits 1 and 2048 draw from n30.b.e(), bits 2
        // and 128 draw from xn4.b.a(), and each remaining bit yields null.
        this(
                (i & 1) != 0 ? n30.b.e() : j,
                (i & 2) != 0 ? xn4.b.a() : j2,
                (i & 4) != 0 ? null : o81Var,
                (i & 8) != 0 ? null : k81Var,
                (i & 16) != 0 ? null : l81Var,
                (i & 32) != 0 ? null : configBase,
                (i & 64) != 0 ? null : str,
                (i & 128) != 0 ? xn4.b.a() : j3,
                (i & 256) != 0 ? null : aqVar,
                (i & 512) != 0 ? null : animate,
                (i & 1024) != 0 ? null : xb2Var,
                (i & 2048) != 0 ? n30.b.e() : j4,
                (i & 4096) != 0 ? null : qk4Var,
                (i & 8192) != 0 ? null : BlurTransformation,
                null
        );
    }

    /**
     * Each setter replaces one field in place and returns nothing, so calls cannot be chained;
     * there is no setter for policy or transport.
     */
    public final void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public final void setSession(aq session) {
        this.session = session;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFilter(k81 filter) {
        this.filter = filter;
    }

    public final void setMode(l81 mode) {
        this.mode = mode;
    }

    public final void setSource(o81 source) {
        this.source = source;
    }

    public final void setRetryCount(long retryCount) {
        this.retryCount = retryCount;
    }

    public final void setHeaders(c54 headers) {
        this.headers = headers;
    }

    public final void setCallback(qk4 callback) {
        this.callback = callback;
    }

    public final void setOptions(jm4 options) {
        this.options = options;
    }

    /**
     * Set once by the constructor; bit 32 of the mask leaves it null.
     */
    public final t71 policy;

    public long startTime;

    public long endTime;

    public o81 source;

    public k81 filter;

    public l81 mode;

    public String tag;

    public long retryCount;

    public aq session;

    public jm4 options;

    /**
     * Fixed at construction; bit 1024 of the mask makes it null.
     */
    public final xb2 transport;

    public long timeout;

    public qk4 callback;

    public c54 headers;
}
