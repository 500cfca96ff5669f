package unnamed;

/**
 * The wallet summary that the home tab loads: whether to show the wallet header, and the pending
 * recharge and withdrawal counts with their amounts.
 */
public class BannerList {
    public int showHeader;
    public int rechargeCount;
    public int rechargeAmount;
    public int withdrawCount;
    public int withdrawAmount;

    /** 1 when the wallet header is shown. */
    public int getShowHeader() {
        return showHeader;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }
}
