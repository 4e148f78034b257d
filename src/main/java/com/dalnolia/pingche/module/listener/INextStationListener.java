package com.dalnolia.pingche.module.listener;

/**
 * Asks the home screen to show the station list of the current plan.
 */
public interface INextStationListener {
    void showStation();
}
