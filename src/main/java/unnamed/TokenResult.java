/*
 * Immutable result of a token request, holding the token, its expiration timestamp and a response
 * code. It is created only through the nested Builder, because the constructor is private. equals
 * and hashCode cover all three fields. equals accepts any AbstractTokenResult by reading its
 * getters, so another subclass with the same values compares equal.
 */
package unnamed;

public final class TokenResult extends AbstractTokenResult {
    public final String token;
    public final long expirationTimestamp;
    public final ResponseCode responseCode;

    @Override 
    public final ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override 
    public final String getToken() {
        return this.token;
    }

    @Override 
    public final long getTokenExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    @Override 
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(!(o instanceof AbstractTokenResult)) {
            return false;
        }

        AbstractTokenResult other = (AbstractTokenResult) o;
        // A null token or response code matches only null on the other side. The timestamp is
        // compared as a primitive.
        return (this.token == null ? other.getToken() == null : this.token.equals(other.getToken()))
                && this.expirationTimestamp == other.getTokenExpirationTimestamp()
                && (this.responseCode == null ? other.getResponseCode() == null : this.responseCode.equals(other.getResponseCode()));
    }

    @Override 
    public final int hashCode() {
        // Each field is XORed in and the running value is multiplied by 1000003. The timestamp
        // folds its high 32 bits into the low ones: 0x100000002 gives 1 ^ 0x100000002, which
        // truncates to 3.
        int hash = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
        long timestamp = this.expirationTimestamp;
        hash = (hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003;
        return hash ^ (this.responseCode == null ? 0 : this.responseCode.hashCode());
    }

    @Override 
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.expirationTimestamp);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append("}");
        return builder.toString();
    }

    private TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
        super();
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    public static final class Builder extends AbstractTokenResult.Builder {
        public String token;
        /**
         * Boxed so that null means never set. build requires it, while the token and the response
         * code may stay null.
         */
        public Long tokenExpirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public AbstractTokenResult build() {
            String missing;
            // Example: a builder with only a token set throws IllegalStateException with the
            // message "Missing required properties: tokenExpirationTimestamp".
            if (tokenExpirationTimestamp == null) {
                missing = " tokenExpirationTimestamp";
            } else {
                missing = "";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            return new TokenResult(token, tokenExpirationTimestamp.longValue(), responseCode);
        }

        @Override
        public AbstractTokenResult.Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public AbstractTokenResult.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public AbstractTokenResult.Builder setTokenExpirationTimestamp(long timestamp) {
            // The primitive argument is boxed into the Long field, which marks the property as set
            // for build.
            tokenExpirationTimestamp = timestamp;
            return this;
        }
    }
}
