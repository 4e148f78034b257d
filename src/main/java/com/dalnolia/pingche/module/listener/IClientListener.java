package com.dalnolia.pingche.module.listener;

/**
 * Asks the home screen to show the passengers of the current plan.
 */
public interface IClientListener {
    void showClient();
}
