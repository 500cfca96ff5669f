/*
 * Gathers items into a batch while they share the same first-seen hour and the running size stays
 * under the MAX_TOTAL limit, recording a timestamp for each accepted item. tryAdd returns false
 * when it rejects an item. After accepting one, it returns whether the batch is still under the
 * MAX_COUNT limit.
 */
package unnamed;

import java.util.ArrayList;

public final class UsageBudget {
    public ArrayList<Long> timestamps;
    public long total;
    public ArrayList<ItemListMessage3> items;
    public ListSink listSink;
    public final LogSink logSink;

    public UsageBudget(LogSink logSink, HostConfig hostConfig) {
        this.logSink = logSink;
    }

    // Hour bucket of the item's first-seen time
    private static final long hourOf(ItemListMessage3 item) {
        // Integer division truncates; for example, 7,200,000 ms gives hour 2.
        return (item.getFirstSeen() / 1000) / 60 / 60;
    }

    public final boolean tryAdd(long timestamp, ItemListMessage3 item) {

        AssertWrapper.checkNotNull(item);
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList<>();
        }
        ArrayList<ItemListMessage3> pending = this.items;
        // Only the first item is compared, because every accepted item already matched it.
        if (!pending.isEmpty()) {
            ArrayList<ItemListMessage3> pendingItems = this.items;
            if (hourOf(pendingItems.get(0)) != hourOf(item)) {
                return false;
            }
        }
        long newTotal = this.total + item.getSize();
        LogSink logSink = this.logSink;
        logSink.prepare();

        DefaultSequence maxTotalFlag = DefaultSequence.MAX_TOTAL;
        int maxTotal = Math.max(0, ((Integer) maxTotalFlag.get(null)).intValue());
        // A rejected item leaves total, items and timestamps unchanged. The limit is clamped to at
        // least 0, so a negative flag rejects every item whose new total is not negative.
        if (newTotal >= maxTotal) {
            return false;
        }
        this.total = newTotal;
        ArrayList<ItemListMessage3> itemList = this.items;
        itemList.add(item);
        ArrayList<Long> timestampList = this.timestamps;
        timestampList.add(Long.valueOf(timestamp));
        int count = this.items.size();
        logSink.prepare();
        DefaultSequence maxCountFlag = DefaultSequence.MAX_COUNT;
        // Returns false once the count reaches the limit, which is clamped to at least 1. For
        // example, with a limit of 3 the third accepted item returns false: it was added, but the
        // batch is now full.
        return count < Math.max(1, ((Integer) maxCountFlag.get(null)).intValue());
    }
}
