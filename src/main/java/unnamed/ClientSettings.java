/*
 * Carries the settings handed to a Play services client: an optional account, scopes, per-API
 * options, package name, session tag and consent options. Every field except requestCode is final.
 * The Builder collects account, scopes, package and tag, and always builds with no API options and
 * the default a74.a. The constructor replaces null scopes and options with empty collections and
 * snapshots scopes into allScopes.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    @Nullable
    public final Account account;
    public final String packageName;
    /**
     * Unmodifiable view of the set passed in, or an empty set when it was null.
     */
    public final Set scopes;

    public Integer requestCode;
    /**
     * Unmodifiable set built from a copy of scopes taken at construction time.
     */
    public final Set allScopes;
    public final Map apiOptions;
    public final String sessionTag;
    public final a74 consentOptions;

    public static final class Builder {

        @Nullable
        public Account account;
        public String packageName;
        public ei scopes;
        public String sessionTag;
        public final a74 consentOptions = a74.a;

        public final Builder addScopes(Collection scopes) {
            // The set is created only on the first addScopes call. If addScopes is never called,
            // build() passes null, which the constructor turns into an empty set.
            if (this.scopes == null) {
                this.scopes = new ei();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder setSessionTag(String tag) {
            this.sessionTag = tag;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ClientSettings build() {
            // Passes a null options map and a null view, so apiOptions ends up empty.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.sessionTag, this.consentOptions, false);
        }
    }

    public ClientSettings(@Nullable Account account, Set scopes, Map map, int i, @Nullable View view, String str, String str2, @Nullable a74 a74Var, boolean z) {
        this.account = account;
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        if (map == null) {
            map = Collections.emptyMap();
        }
        this.apiOptions = map;
        this.packageName = str;
        this.sessionTag = str2;
        // A null a74 falls back to a74.a, so getConsentOptions never returns null.
        this.consentOptions = a74Var == null ? a74.a : a74Var;
        HashSet hashSet = new HashSet(this.scopes);
        for (qe5 options : (Collection<qe5>) map.values()) {
            options.getClass();
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public Account getAccount() {
        return this.account;
    }

    @Deprecated
    public String getAccountName() {
        // Returns null when no account was set.
        Account a = this.account;
        if (a != null) {
            return a.name;
        }
        return null;
    }

    /**
     * Never returns null. With no account set it returns a new placeholder Account of type
     * "com.google" on each call.
     */
    public Account getDefaultAccount() {
        Account a = this.account;
        if (a != null) {
            return a;
        }
        return new Account("<<default account>>", "com.google");
    }

    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public Set<Scope> getScopes() {
        return this.scopes;
    }

    public Set<Scope> getScopesFor(ue<?> api) {
        // With no entry for this api, the general scopes are returned.
        qe5 qe5Var = (qe5) this.apiOptions.get(api);
        if (qe5Var == null) {
            return this.scopes;
        }
        throw null;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public final a74 getConsentOptions() {
        return this.consentOptions;
    }

    public final Integer getRequestCode() {
        return this.requestCode;
    }

    public final String getSessionTag() {
        return this.sessionTag;
    }

    public final Map getApiOptions() {
        return this.apiOptions;
    }

    public final void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }
}
