package unnamed;

/**
 * Hands the wallet data to one of several static handlers. kind selects the handler, and target
 * must fit that branch's cast.
 */
public final class SharedCallback implements DataManager.DataListener {
    public final Object target;
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDataChanged(int count, long balance, int code, int status, String message) {
        switch (kind) {
            case 27:
                GiftAcostDialog.access$setCount((GiftAcostDialog) target, count, balance, code, status, message);
                break;
            default:
                break;
        }
    }
}
