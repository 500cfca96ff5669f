/*
 * Forwards each log call to a DataHost with its level, error, bytes and the fixed tag; logName and
 * extraInfo are dropped.
 */
package unnamed;

import java.util.Map;

final public class LogForwarder implements LogHandler {
    final private DataHost writer;
    final private String tag;

    public LogForwarder(DataHost writer, String tag) {
        this.writer = writer;
        this.tag = tag;
    }

    @Override
    public final void log(String logName, int level, Throwable error, byte[] bytes, Map extraInfo) {
        writer.deliver(level, error, bytes, tag);
    }

}
