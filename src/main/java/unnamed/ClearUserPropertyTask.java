/*
 * Deferred task that clears a conditional user property. The ExecutionTask base runs doWork, which
 * looks up the owner's measurement API and passes name, origin and params on unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearUserPropertyTask extends ExecutionTask
{
    public final AppService owner;
    public final String     name;
    public final String     origin;
    public final Bundle     params;

    public ClearUserPropertyTask (AppService owner, String name, String origin, Bundle params)
     {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void doWork ()  throws RemoteException
     {
        // The API is looked up each time the task runs rather than when it is constructed, and the
        // result goes through ArgumentValidator.checkNotNull before use.
        MeasurementApi api = ArgumentValidator.checkNotNull(AppService.getMeasurement(this.owner));
        api.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
