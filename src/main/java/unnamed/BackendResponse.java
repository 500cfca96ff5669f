/*
 * Immutable value pairing a backend status with the wait, in milliseconds, before the next
 * request, read through the BackendResponseBase getters. Equality and hashing use both fields, and
 * equals accepts any BackendResponseBase, comparing through its getters.
 */
package unnamed;

public final class BackendResponse extends BackendResponseBase {
    public final BackendResponseBase.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResponseBase.Status status, long nextRequestWaitMillis) {
        // Status must be non-null because equals, hashCode and toString all call it.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public BackendResponseBase.Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BackendResponseBase with the same status and wait counts as equal, not only this
        // class.
        if (!(obj instanceof BackendResponseBase)) {
            return false;
        }
        BackendResponseBase response = (BackendResponseBase) obj;
        if (this.status.equals(response.getStatus()) && this.nextRequestWaitMillis == response.getNextRequestWaitMillis()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the status hash with the multiplier 1000003, then XORs in the wait folded to 32
        // bits by XORing its high half into its low half.
        int hash = (this.status.hashCode() ^ 1000003) * 1000003;
        return hash ^ (int) (this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BackendResponse{status=").append(this.status)
                .append(", nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
