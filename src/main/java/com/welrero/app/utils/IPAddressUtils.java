package com.welrero.app.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class IPAddressUtils {

    private IPAddressUtils() {
    }

    /**
     * The first non-loopback address of the device's network interfaces, IPv4 or IPv6 as asked
     * (IPv6 without its zone suffix), or "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    if (host == null) continue;
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
            // no network interface could be read
        }
        return "";
    }
}
