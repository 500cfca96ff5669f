package unnamed;

import java.util.List;

/**
 * One page of the record list: the records and, on the first page, the two totals shown above
 * them. Gson fills it by field name.
 */
public class RecordListData {
    public int totalCount;
    public long totalAmount;
    public List<ItemData2> records;

    public int getTotalCount() {
        return totalCount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    /** Never null: a page without records gives an empty list. */
    public List<ItemData2> getRecords() {
        if (records == null) {
            records = new java.util.ArrayList<>();
        }
        return records;
    }
}
