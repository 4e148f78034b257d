/*
 * Binds the fault screen's views to the fields of a FaultActivity and routes their clicks to its
 * onClick. The constructor looks up each view by id, checks its class, stores it in the activity's
 * field and, for clickable views, also keeps it here and attaches a debouncing click listener.
 * unbind reverses this: it nulls the activity's fields, detaches each listener and drops the kept
 * views. The calls must come in order: construct once the layout exists, then unbind at most once.
 */
package com.sydefen.bus.driver.module.fault;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class FaultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
     */
    private FaultActivity target;

    /**
     * Each view that received a click listener is kept in one of these fields so that unbind can
     * detach the listener even after the activity's own fields have been nulled.
     */
    private View view7f0800c9;
    private View view7f080109;
    private View view7f0801a5;
    private View view7f080128;
    private View view7f0801ac;
    private View view7f080057;
    private View view7f080155;
    private View view7f080170;
    private View view7f080171;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup fails.
     */
    public FaultActivity_ViewBinding(FaultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or bound to a view of another class, throws at once with the
     * quoted field description, so the layout and the activity's field types must match.
     */
    public FaultActivity_ViewBinding(final FaultActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // One lookup serves both the field and the listener; the local view is reused for every
        // clickable view below.
        View view = Utils.findRequiredView(source, R.id.layout_station, "field 'mLayoutStation' and method 'onClick'");
        target.mLayoutStation = Utils.castView(view, R.id.layout_station, "field 'mLayoutStation'", RelativeLayout.class);
        view7f0800c9 = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners and resets it in a posted runnable, so a second tap that arrives before that
        // reset is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners forward to the same onClick, which must tell the views apart
                // by the clicked view it receives.
                target.onClick(v);
            }
        });
        target.mStationView = Utils.findRequiredViewAsType(source, R.id.tv_fault_station, "field 'mStationView'", TextView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrowView'", ImageView.class);
        target.mLayoutContentBusNo = Utils.findRequiredViewAsType(source, R.id.layout_content_bus_no, "field 'mLayoutContentBusNo'", LinearLayout.class);
        target.mBusNoDescView = Utils.findRequiredViewAsType(source, R.id.tv_bus_no_desc, "field 'mBusNoDescView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bus_no, "field 'mLayoutBusNo' and method 'onClick'");
        target.mLayoutBusNo = Utils.castView(view, R.id.layout_bus_no, "field 'mLayoutBusNo'", RelativeLayout.class);
        view7f080109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBusLocationView = Utils.findRequiredViewAsType(source, R.id.tv_bus_no_location, "field 'mBusLocationView'", TextView.class);
        target.mInputBusNo = Utils.findRequiredViewAsType(source, R.id.et_bus_no, "field 'mInputBusNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.layout_bus_fault, "field 'mLayoutBusFault' and method 'onClick'");
        target.mLayoutBusFault = Utils.castView(view, R.id.layout_bus_fault, "field 'mLayoutBusFault'", RelativeLayout.class);
        view7f0801a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBusFaultDescView = Utils.findRequiredViewAsType(source, R.id.tv_bus_fault_desc, "field 'mBusFaultDescView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_transport, "field 'mLayoutTransport' and method 'onClick'");
        target.mLayoutTransport = Utils.castView(view, R.id.layout_transport, "field 'mLayoutTransport'", RelativeLayout.class);
        view7f080128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTransportDescView = Utils.findRequiredViewAsType(source, R.id.tv_transport_desc, "field 'mTransportDescView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_other, "field 'mLayoutOther' and method 'onClick'");
        target.mLayoutOther = Utils.castView(view, R.id.layout_other, "field 'mLayoutOther'", RelativeLayout.class);
        view7f0801ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOtherDescView = Utils.findRequiredViewAsType(source, R.id.tv_other_desc, "field 'mOtherDescView'", TextView.class);
        target.mLayoutOtherContent = Utils.findRequiredViewAsType(source, R.id.layout_other_content, "field 'mLayoutOtherContent'", RelativeLayout.class);
        target.mSuggestionView = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'mSuggestionView'", EditText.class);
        target.mLenView = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_len, "field 'mLenView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmView' and method 'onClick'");
        target.mConfirmView = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmView'", TextView.class);
        view7f080057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etDrivetr = Utils.findRequiredViewAsType(source, R.id.et_drivetr, "field 'etDrivetr'", EditText.class);
        // The root layout is clickable as well and goes through the same onClick as the other
        // views.
        view = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout' and method 'onClick'");
        target.mainLayout = Utils.castView(view, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
        view7f080155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dirver_delete, "field 'ivDirverDelete' and method 'onClick'");
        target.ivDirverDelete = Utils.castView(view, R.id.iv_dirver_delete, "field 'ivDirverDelete'", ImageView.class);
        view7f080171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, and after this call the activity's bound fields
     * are null and must not be used.
     */
    @Override
    public void unbind() {
        FaultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that a repeated call fails fast instead of running the
        // cleanup twice.
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mToolbar = null;
        target.mLayoutStation = null;
        target.mStationView = null;
        target.mArrowView = null;
        target.mLayoutContentBusNo = null;
        target.mBusNoDescView = null;
        target.mLayoutBusNo = null;
        target.mBusLocationView = null;
        target.mInputBusNo = null;
        target.mLayoutBusFault = null;
        target.mBusFaultDescView = null;
        target.mLayoutTransport = null;
        target.mTransportDescView = null;
        target.mLayoutOther = null;
        target.mOtherDescView = null;
        target.mLayoutOtherContent = null;
        target.mSuggestionView = null;
        target.mLenView = null;
        target.mConfirmView = null;
        target.etDrivetr = null;
        target.mainLayout = null;
        target.ivDelete = null;
        target.ivDirverDelete = null;

        // Each anonymous listener captures the final target, so any view that outlives the binding
        // while still holding its listener would keep the activity reachable.
        view7f0800c9.setOnClickListener(null);
        view7f0800c9 = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f0801a5.setOnClickListener(null);
        view7f0801a5 = null;
        view7f080128.setOnClickListener(null);
        view7f080128 = null;
        view7f0801ac.setOnClickListener(null);
        view7f0801ac = null;
        view7f080057.setOnClickListener(null);
        view7f080057 = null;
        view7f080155.setOnClickListener(null);
        view7f080155 = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
    }
}
