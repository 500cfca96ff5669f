/*
 * Immutable composite key made of an API descriptor, its options and a client id string, so that
 * keys compare by value. The hash is computed once in the constructor and returned by hashCode.
 * equals compares the same three parts pairwise through EqualityUtils, which keeps hashCode and
 * equals consistent as long as none of the parts changes after construction. Keys of any option
 * type can be equal, because the generic parameter is not checked.
 */
package unnamed;

public final class ClientKey<O extends Key2.Options> {
    public final Key2 api;
    public final Key2.Options options;
    public final String clientId;
    public final int hash;

    private ClientKey(Key2 api, Key2.Options options, String clientKey) {
        this.api = api;
        this.options = options;
        this.clientId = clientKey;
        this.hash = EqualityUtils.hash(api, options, clientKey);
    }

    public static <O extends Key2.Options> ClientKey<O> of(Key2<O> api, O options, String clientKey) {
        return new ClientKey<>(api, options, clientKey);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey<?> otherKey = (ClientKey<?>) other;
        return EqualityUtils.equal(this.api, otherKey.api) && EqualityUtils.equal(this.options, otherKey.options) && EqualityUtils.equal(this.clientId, otherKey.clientId);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
