package com.dalnolia.pingche.module.carpool.listener;

import android.view.View;

/**
 * Click on a row of a carpool list, with the row's position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
