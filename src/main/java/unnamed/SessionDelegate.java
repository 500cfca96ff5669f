/*
 * Forwards each MeasurementSdk operation unchanged to a MeasurementBackend held in a final field,
 * and returns the backend's results as they are. It adds no state and no transformation beyond the
 * constructor's check of the backend.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionDelegate extends MeasurementSdk {
    public final MeasurementBackend delegate;

    public SessionDelegate(MeasurementBackend delegate) {
        // The superclass gets null; every override in this class goes to delegate instead.
        super(null);
        ArgumentValidator.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setConsent(Bundle bundle) {
        this.delegate.setConsent(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.delegate.logEvent(origin, name, params);
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void setUserId(String value) {
        this.delegate.setUserId(value);
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        this.delegate.setConditionalUserProperty(origin, name, params);
    }

    @Override
    public final void setSessionTimeoutDuration(String value) {
        this.delegate.setSessionTimeoutDuration(value);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }
}
