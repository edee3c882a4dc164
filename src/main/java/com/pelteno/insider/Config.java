/*
 * Holds settings shared across the process as mutable static fields; InsiderModel copies
 * partnerName when it is constructed.
 */
package com.pelteno.insider;

public class Config {

    public static String googleAppId = "", partnerName = "", customEndpoint = "";
    public static boolean pushCollapse, locationEnabled;
    public static int pollingGeofence, pushRegistration = 0;
    public static Class splashActivity;
    public static Class landingActivity;
}
