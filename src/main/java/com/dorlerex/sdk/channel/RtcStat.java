package com.dorlerex.sdk.channel;

/**
 * Network statistics of one member, as the engine reports them: the current send and receive
 * rates and the totals, in kbit. The round-trip, jitter and loss values stay 0 unless set.
 */
public class RtcStat {
    public int mTxKbitRate;
    public int mRxKbitRate;
    public int mTotalTxKbit;
    public int mTotalRxKbit;
    public int mRttAverage;
    public int mJitter;
    public int mUpLossRate;

    public RtcStat(int txKbitRate, int rxKbitRate, int totalTxKbit, int totalRxKbit) {
        this.mTxKbitRate = txKbitRate;
        this.mRxKbitRate = rxKbitRate;
        this.mTotalTxKbit = totalTxKbit;
        this.mTotalRxKbit = totalRxKbit;
    }
}
