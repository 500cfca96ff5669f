package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Started by ImMessageManager for an IM custom message of type 1820, with the message's number
 * and its list of ids (the companion of GroupInviteTask, type 1821). What the task does with them
 * is named nowhere in the code (the message's keys and any request are hidden), so execute only
 * hands the values on to nothing yet.
 */
public final class RetryTask {
    public final int value;
    public final List<String> ids;

    public RetryTask(int value, ArrayList<String> ids) {
        this.value = value;
        this.ids = new ArrayList<>(ids);
    }

    public void execute() {
    }
}
