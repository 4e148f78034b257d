/*
 * Connects AddTickettActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It also routes clicks on nine of those views
 * to the activity's single onClick(View) method. unbind reverses this: it nulls the activity's
 * fields and removes each click listener, and it may be called only once per binding. The view
 * fields of this class exist only so unbind can reach the clickable views again, including two
 * that the activity keeps no field for.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class AddTickettActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private AddTickettActivity target;

    /**
     * Each view field of this class holds one clickable view so that unbind can detach its
     * listener. The fields are cleared in unbind in the same order they are set in the
     * constructor.
     */
    private View view7f090049;

    private View view7f090047;

    private View view7f09004c;

    private View view7f090051;

    private View view7f090052;

    private View view7f090053;

    private View view7f090054;

    private View view7f090057;

    private View view7f090046;

    /**
     * Uses the activity window's decor view as the search root. The activity's content must
     * already be set when this runs, or the required-view lookups below fail.
     */
    public AddTickettActivity_ViewBinding(AddTickettActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddTickettActivity_ViewBinding(final AddTickettActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // type. The quoted text names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.add_ticket_people, "field 'mTvPeopleNum'", TextView.class);
        target.mTicketBusNo = Utils.findRequiredViewAsType(source, R.id.input_add_ticket_bus, "field 'mTicketBusNo'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View. It is
        // then cast for the activity field and kept in the matching binding field for unbind.
        view = Utils.findRequiredView(source, R.id.add_ticket_bus_start_address, "field 'mTvStart' and method 'onClick'");
        target.mTvStart = Utils.castView(view, R.id.add_ticket_bus_start_address, "field 'mTvStart'", TextView.class);
        view7f090049 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps reach onClick once. Every listener here forwards to the same
        // onClick, which must tell views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStartStatus = Utils.findRequiredViewAsType(source, R.id.add_ticket_bus_start_station, "field 'mStartStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_ticket_bus_end_address, "field 'mTvEnd' and method 'onClick'");
        target.mTvEnd = Utils.castView(view, R.id.add_ticket_bus_end_address, "field 'mTvEnd'", TextView.class);
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTiciketMoney = Utils.findRequiredViewAsType(source, R.id.add_ticket_bottom_money, "field 'mTvTiciketMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_ticket_ok, "field 'mTicketOk' and method 'onClick'");
        target.mTicketOk = Utils.castView(view, R.id.add_ticket_ok, "field 'mTicketOk'", TextView.class);
        view7f09004c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEndStationErrTv = Utils.findRequiredViewAsType(source, R.id.end_station_erro, "field 'mEndStationErrTv'", TextView.class);
        target.mPhoneEdtView = Utils.findRequiredViewAsType(source, R.id.input_add_ticket_phone, "field 'mPhoneEdtView'", TextView.class);
        target.mPayWayView = Utils.findRequiredViewAsType(source, R.id.add_ticket_pay_way, "field 'mPayWayView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_ticket_people_ly, "field 'mAddPeopleLy' and method 'onClick'");
        // Stored as a plain View with no cast, so this layout may be any view type.
        target.mAddPeopleLy = view;
        view7f090051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ticket_slelect_pay_ly, "field 'mPaySelectLy' and method 'onClick'");
        target.mPaySelectLy = view;
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_type_ping, "field 'mPingTv' and method 'onClick'");
        target.mPingTv = Utils.castView(view, R.id.add_type_ping, "field 'mPingTv'", TextView.class);
        view7f090053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_type_zhuan, "field 'mSpecialcarTv' and method 'onClick'");
        target.mSpecialcarTv = Utils.castView(view, R.id.add_type_zhuan, "field 'mSpecialcarTv'", TextView.class);
        view7f090054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view and the next get click listeners but no activity field. The binding's own
        // field is the only reference kept to each of them.
        view = Utils.findRequiredView(source, R.id.addticket_price_layout, "method 'onClick'");
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ticket_bottom_money_detail, "method 'onClick'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddTickettActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity no longer holds its views, so it must not read these fields
        // afterwards.
        target.mToolbar = null;
        target.mTvPeopleNum = null;
        target.mTicketBusNo = null;
        target.mTvStart = null;
        target.mStartStatus = null;
        target.mTvEnd = null;
        target.mTvTiciketMoney = null;
        target.mTicketOk = null;
        target.mEndStationErrTv = null;
        target.mPhoneEdtView = null;
        target.mPayWayView = null;
        target.mAddPeopleLy = null;
        target.mPaySelectLy = null;
        target.mPingTv = null;
        target.mSpecialcarTv = null;

        // Listeners are removed as well as references dropped, so a click on a view that outlives
        // the binding cannot call onClick on an unbound activity.
        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f09004c.setOnClickListener(null);
        view7f09004c = null;
        view7f090051.setOnClickListener(null);
        view7f090051 = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f090046.setOnClickListener(null);
        view7f090046 = null;
    }
}
