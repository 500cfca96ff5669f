package com.dorlerex.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds the DNS servers of the active network, for the native engine's own lookups. */
public class DnsServersDetector {
    private final Context context;

    public DnsServersDetector(Context context) {
        this.context = context;
    }

    /** The server addresses, IPv4 and IPv6; empty when there is no active network. */
    public String[] getServers() {
        List<String> servers = new ArrayList<>();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            Network network = manager.getActiveNetwork();
            LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
            if (properties != null) {
                for (InetAddress address : properties.getDnsServers()) {
                    servers.add(address.getHostAddress());
                }
            }
        }
        return servers.toArray(new String[0]);
    }

    /** The device's locale, such as en_US. */
    public String getLocale() {
        return Locale.getDefault().toString();
    }
}
