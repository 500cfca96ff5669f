/*
 * Contract for a handler that exposes its Session and receives timestamped text messages and reset
 * calls.
 */
package unnamed;

public interface MessageHandler {
    Session getSession();
    void onMessage(long timestamp, SectionItem.Entry timeEntry, String text);
    void onReset();
}
