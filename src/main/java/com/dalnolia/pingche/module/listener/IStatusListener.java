/*
 * Callback with two no-argument notifications, onPrepare and onDeparture.
 */
package com.dalnolia.pingche.module.listener;

public interface IStatusListener {
    void onPrepare();

    void onDeparture();
}
