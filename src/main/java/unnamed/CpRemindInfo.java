package unnamed;

/**
 * The server's answer to the daily CP reminder query: how many reminders are waiting. A count of
 * zero or less means there is nothing to remind about.
 */
public class CpRemindInfo {
    public int count;
}
