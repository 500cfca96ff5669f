/*
 * Two-level lookup: the uri's string form picks an inner ObjectHolder from cache, then tag picks a
 * String inside that holder. A null uri, or no inner holder for it, returns null, and query and
 * fragment are never read.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public final class UriMapLookup {
    public final ObjectHolder cache;

    public UriMapLookup(ObjectHolder cache) {
        this.cache = cache;
    }

    @Nullable
    public final String lookup(@Nullable Uri uri, @Nullable String query, @Nullable String fragment, String tag) {
        String uriString;
        ObjectHolder holder;
        if (uri != null) {
            uriString = uri.toString();
            holder = (ObjectHolder) cache.get(uriString);
        } else {
            holder = null;
        }
        if (holder == null) {
            return null;
        }
        // concat throws a NullPointerException when tag is null, even though the outer holder was
        // found.
        return (String) holder.get("".concat(tag));
    }
}
