/*
 * Describes one remote call. The subclass's doExecute runs against a client of type A and
 * completes a TaskCompletionSource with the result. The constructor stores a feature array, an
 * auto-resolve flag and a numeric feature id. Callers obtain instances through builder(): they set
 * an executor, optionally set features and auto-resolve, and build() returns a ProxyCallback with
 * feature id 0.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

public abstract class ApiCall<A extends Key2.Options, ResultT> {
    public final SoftwareVersion[] features;
    public final boolean autoResolve;
    public final int featureId;

    public ApiCall(SoftwareVersion[] features, boolean autoResolve, int featureId) {
        this.features = features;
        // Auto-resolve is forced to false when features is null: features null with autoResolve
        // true stores false, while a non-null array keeps the requested value.
        this.autoResolve = features != null && autoResolve;
        this.featureId = featureId;
    }
    /**
     * Any RemoteException thrown while running the call propagates to the caller.
     */
    public abstract void doExecute(A client, TaskCompletionSource<ResultT> completer)
            throws RemoteException;
    public static <A extends Key2.Options, ResultT> ApiCall.Builder<A, ResultT> builder() {
        return new ApiCall.Builder<>(null);
    }

    public final SoftwareVersion[] getFeatures() {
        return features;
    }

    public boolean isAutoResolve() {
        return autoResolve;
    }

    public final int getFeatureId() {
        return featureId;
    }
    public static final class Builder<A extends Key2.Options, ResultT> {
        public RemoteInterface executor;
        public SoftwareVersion[] featureArray;
        /**
         * Defaults to true, so build() without setAutoResolve passes true, though the constructor
         * still turns it false if setFeatures was never called.
         */
        public boolean autoResolveFlag = true;
        public Builder(kg5 token) {}

        public static RemoteInterface getExecutor(Builder builder) {
            return builder.executor;
        }

        public ApiCall<A, ResultT> build() {
            // Building fails through ArgumentValidator with this message when setExecutor was
            // never called or was given null.
            ArgumentValidator.require(executor != null, "execute parameter required");
            return new ProxyCallback(
                    this, featureArray, autoResolveFlag, 0);
        }

        public ApiCall.Builder<A, ResultT> setExecutor(RemoteInterface<A, TaskCompletionSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        public ApiCall.Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            autoResolveFlag = autoResolve;
            return this;
        }
        public ApiCall.Builder<A, ResultT> setFeatures(SoftwareVersion... features) {
            featureArray = features;
            return this;
        }
    }
}
