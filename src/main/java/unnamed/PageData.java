package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer: its entries (user medals for the search list), with the counts and
 * the default text that a screen's header shows. The JSON keys are not given by the callers, so
 * the fields keep their own names.
 */
public final class PageData implements Serializable {
    public List<UserMedalInfo> list;
    public int currentCount;
    public int maxCount;
    public String defaultText;

    public List<UserMedalInfo> getList() {
        return list;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
