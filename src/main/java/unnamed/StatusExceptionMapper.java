/*
 * Converts a Google Play services Status into an Exception by passing it to
 * StatusExceptionFactory.create.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusExceptionMapper implements StatusExceptionConverter {

    @Override
    public final Exception toException(Status status) {
        return StatusExceptionFactory.create(status);
    }
}
