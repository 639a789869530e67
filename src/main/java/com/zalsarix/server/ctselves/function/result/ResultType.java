/*
 * Kinds of optimisation result; parcels carry them by constant name.
 */
package com.zalsarix.server.ctselves.function.result;

public enum ResultType {
    NETWORK_OPT,
    SAFETY_OPT,
    TRAFFIC_STATE,
    CLEAN_GARBAGE,
    VIRUS_KILLING,
    NETWORK_VELOCITY,
    WIFI_DEFENSE,
    HARDWARE;
}
