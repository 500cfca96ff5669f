package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The system notices that IM pushes while they are still in time: ImMessageManager publishes each
 * one, and a screen that shows them observes the latest.
 */
public final class SystemNotifier {
    public static final MutableLiveData<SystemNotice> notices = new MutableLiveData<>();

    private SystemNotifier() {
    }

    public static void publish(SystemNotice notice) {
        notices.postValue(notice);
    }
}
