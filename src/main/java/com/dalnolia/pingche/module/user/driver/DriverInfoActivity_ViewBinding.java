/*
 * Assigns DriverInfoActivity's six view fields from its layout and clears them again on unbind; it
 * attaches no listeners. Each lookup throws if its id is absent or the view has a different type,
 * and the message names the field.
 */
package com.dalnolia.pingche.module.user.driver;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
    private DriverInfoActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverInfoActivity_ViewBinding(DriverInfoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.module_smallbus_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mDriverNameView = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mDriverNameView'", TextView.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneView'", TextView.class);
        target.mCarNoView = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mCarNoView'", TextView.class);
        target.mSeatNumView = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'mSeatNumView'", TextView.class);
        target.mCompanyView = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompanyView'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverInfoActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mDriverNameView = null;
        target.mPhoneView = null;
        target.mCarNoView = null;
        target.mSeatNumView = null;
        target.mCompanyView = null;
    }
}
