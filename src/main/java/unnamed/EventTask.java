/*
 * Runnable that hands a stored pair of strings to one of two Facebook app events calls when it
 * runs, with the call picked by kind.
 */
package unnamed;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class EventTask implements Runnable {
    public final int kind;
    public final String eventName;
    public final String eventParam;

    /**
     * Kind is the last constructor argument even though it is the first field, so call sites pass
     * the two strings first.
     */
    public EventTask(String eventName, String eventParam, int kind) {
        this.kind = kind;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    public final void run() {
        // Kind 0 goes to UserDataStore, and every other value goes to the ViewOnClickListener
        // companion.
        switch (this.kind) {
            case 0:
                UserDataStore.a(this.eventName, this.eventParam);
                return;
            default:
                ViewOnClickListener.Companion.a(this.eventName, this.eventParam);
                return;
        }
    }
}
