// Stand-in for the NetEase network diagnosis library (not served): on a background thread it
// resolves the domain and tries a TCP connection to each address on ports 443 and 80, reporting
// each step to the listener on the main thread, then the whole log.
package com.netease.LDNetDiagnoService;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class LDNetDiagnoService {
    private static final int TIMEOUT_MS = 3000;

    private final String domain;
    private final LDNetDiagnoListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final StringBuilder log = new StringBuilder();

    public LDNetDiagnoService(Context context, String domain, LDNetDiagnoListener listener) {
        this.domain = domain;
        this.listener = listener;
    }

    public void execute(String... params) {
        new Thread(this::diagnose, "net-diagnosis").start();
    }

    /**
     * Only the DNS lookup and the TCP connects run here; the library's diagnosis also pings the
     * host and traces the route to it, which this stub leaves out.
     */
    private void diagnose() {
        line("Diagnosing " + domain);
        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(domain);
        } catch (IOException | RuntimeException e) {
            line("DNS lookup failed: " + e.getMessage());
            finish();
            return;
        }
        for (InetAddress address : addresses) {
            line("DNS: " + address.getHostAddress());
            for (int port : new int[]{443, 80}) {
                long start = System.currentTimeMillis();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
                    line("TCP " + address.getHostAddress() + ":" + port + " connected in "
                            + (System.currentTimeMillis() - start) + " ms");
                } catch (IOException e) {
                    line("TCP " + address.getHostAddress() + ":" + port + " failed: " + e.getMessage());
                }
            }
        }
        finish();
    }

    private void line(String text) {
        log.append(text).append('\n');
        if (listener != null) {
            main.post(() -> listener.onLine(text));
        }
    }

    private void finish() {
        String whole = log.toString();
        if (listener != null) {
            main.post(() -> listener.onDone(whole));
        }
    }
}
