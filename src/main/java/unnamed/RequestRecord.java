package unnamed;

/**
 * The record of one HTTP request, carried as the OkHttp request's tag (Request.tag(RequestRecord.class)).
 * The calls fill in how it went (HTTP code and message, the server's result code and message, the
 * duration) and hand it to Analytics.record; GzipResponseInterceptor reads decrypt.
 */
public final class RequestRecord {
    /** SystemClock.elapsedRealtime when the request started. */
    public long startTime;
    /** Milliseconds from startTime until the result was known. */
    public long durationMs;
    /** HTTP status code of the response. */
    public int httpCode;
    /** HTTP status message, or the exception's message when the call failed. */
    public String message;
    /** The result code in the server's reply; -1 when the call failed. */
    public int resultCode;
    /** The error text in the server's reply. */
    public String errorMessage;
    /** Whether the reply may come from, or go to, the cache. */
    public boolean useCache;
    /** Whether the response body is to be decrypted on the client. */
    public boolean decrypt;
    /** Whether failures of this request are kept from the user (no toast). */
    public boolean silent;
    /** Whether the user started this request by hand. */
    public boolean isManualTriggered;

    public RequestRecord() {
        this.startTime = android.os.SystemClock.elapsedRealtime();
    }
}
