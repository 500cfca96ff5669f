// Stand-in for the NetEase network diagnosis library (not served): receives the diagnosis log,
// line by line, then whole when it is done. Method names follow the app's callers.
package com.netease.LDNetDiagnoService;

public interface LDNetDiagnoListener {
    void onLine(String logContent);

    void onDone(String packetLossLog);
}
