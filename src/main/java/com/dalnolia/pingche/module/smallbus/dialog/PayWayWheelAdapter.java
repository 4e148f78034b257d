package com.dalnolia.pingche.module.smallbus.dialog;

import android.content.Context;

import com.mdroid.lib.core.view.wheelview.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Wheel of text labels for the pick dialog; holds the list by reference.
 */
public class PayWayWheelAdapter extends AbstractWheelTextAdapter {

    private List<String> mList;

    protected PayWayWheelAdapter(Context context, List<String> list) {
        super(context);
        mList = list;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mList.get(index);
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }
}
