package com.dalnolia.pingche.network.carpool.api;

public interface LinePlanApi {
}
