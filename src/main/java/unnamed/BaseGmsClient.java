/*
 * Base for service clients that take their account and scope set from ClientSettings and adapt the
 * callback types to those GmsClientBase expects. Every constructor ends in the full one. That
 * constructor wraps non-null callbacks in adapters and passes the settings' client class name up.
 * It then stores the settings, the account and the validated scopes. Subclasses may widen scopes
 * through expandRequiredScopes only if nothing new is added, and getScopes exposes them only when
 * sign-in is required.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseGmsClient<T extends IInterface> extends GmsClientBase<T> implements Key2.Client, ScopeProvider {

    @Deprecated
    public BaseGmsClient(Context context, Looper looper, int i, ClientSettings clientSettings,
            ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener failedListener) {
        // The casts throw ClassCastException if the given callbacks do not also implement the Base
        // listener types.
        this(context, looper, i, clientSettings, (BaseConnectionCallbacks) callbacks,
                (BaseConnectionFailedListener) failedListener);
    }

    /**
     * Runs expandRequiredScopes and rejects the result if it holds any scope absent from the
     * input. For example, input {a} expanded to {a, b} throws, while {a} returned as {a} passes
     * and becomes the stored set. It runs from the constructor, so an override sees its own
     * subclass's fields still unassigned.
     */
    private final Set validateScopes(Set set) {
        Set setExpandRequiredScopes = expandRequiredScopes(set);
        Iterator it = setExpandRequiredScopes.iterator();
        while (it.hasNext()) {
            if (!set.contains((Scope) it.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return setExpandRequiredScopes;
    }

    @Override
    public Executor getExecutor() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set<Scope> getClientScopes() {
        return this.scopes;
    }

    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    @Override
    public Set<Scope> getScopes() {
        // Clients that need no sign-in report an empty set even though scopes is populated.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    public Set<Scope> expandRequiredScopes(Set<Scope> set) {
        return set;
    }

    public BaseGmsClient(Context context, Looper looper, ClientSupervisor supervisor,
            AvailabilityChecker availabilityChecker, int i, ClientSettings clientSettings,
            BaseConnectionCallbacks connectionCallbacks, BaseConnectionFailedListener failedListener) {
        super(context, looper, supervisor, availabilityChecker, i,
                connectionCallbacks == null ? null : new ConnectionCallbacksAdapter(connectionCallbacks),
                failedListener == null ? null : new ConnectionFailedAdapter(failedListener),
                clientSettings.getClientClassName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        this.scopes = validateScopes(clientSettings.getAllScopes());
    }

    public BaseGmsClient(Context context, Looper looper, int i, ClientSettings clientSettings,
            BaseConnectionCallbacks connectionCallbacks, BaseConnectionFailedListener failedListener) {
        this(context, looper, ClientSupervisor.getInstance(context), AvailabilityChecker.getInstance(), i,
                clientSettings, Preconditions.checkNotNull(connectionCallbacks),
                Preconditions.checkNotNull(failedListener));
    }

    public final Account account;

    public final ClientSettings clientSettings;

    public final Set scopes;
}
