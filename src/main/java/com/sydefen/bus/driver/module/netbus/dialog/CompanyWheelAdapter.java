/*
 * Supplies the wheel with one row per CompanyBean, using its companyName as the row text.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.content.Context;

import com.mdroid.lib.core.view.wheelview.AbstractWheelTextAdapter;
import com.sydefen.bus.driver.bean.CompanyBean;

import java.util.List;

/**
 * 公司adapter
 */
public class CompanyWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Holds the same list object the dialog passes in, not a copy, so the row count follows that
     * list.
     */
    private List<CompanyBean> mList;

    protected CompanyWheelAdapter(Context context, List<CompanyBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mList.get(index).companyName;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }
}
