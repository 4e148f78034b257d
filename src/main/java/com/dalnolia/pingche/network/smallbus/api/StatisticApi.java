package com.dalnolia.pingche.network.smallbus.api;

/**
 * Statistics service on CarpoolConstants.HOST_DATA; no report is sent from this build
 * (UploadUtil keeps its reports to itself), so it has no calls.
 */
public interface StatisticApi {
}
