/*
 * Finds each view NetFareActivity marks with @BindView under the given root and assigns it to the
 * matching field. It also routes clicks on the two fare buttons to the activity's OnClick through
 * ButterKnife's DebouncingOnClickListener. unbind reverses all of it, clearing the fields and both
 * listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.sydefen.bus.driver.module.netbus.fare;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetFareActivity_ViewBinding implements Unbinder {
  private NetFareActivity target;

  private View extraFareBtnView;
  private View taxiFareBtnView;

  public NetFareActivity_ViewBinding(NetFareActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NetFareActivity_ViewBinding(final NetFareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing from the
    // layout or the view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.taxiFareLayout = Utils.findRequiredViewAsType(source, R.id.net_fare_taxi, "field 'taxiFareLayout'", RelativeLayout.class);
    target.extraFareLayout = Utils.findRequiredViewAsType(source, R.id.net_fare_extra, "field 'extraFareLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.fare_btn_extra, "field 'extraFareBtn' and method 'OnClick'");
    target.extraFareBtn = Utils.castView(view, R.id.fare_btn_extra, "field 'extraFareBtn'", Button.class);
    // The button view is kept so unbind can remove its listener after the activity field has been
    // nulled.
    extraFareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fare_btn_taxi, "field 'taxiFareBtn' and method 'OnClick'");
    target.taxiFareBtn = Utils.castView(view, R.id.fare_btn_taxi, "field 'taxiFareBtn'", Button.class);
    taxiFareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.expresswatEditText = Utils.findRequiredViewAsType(source, R.id.extra_fare_expressway, "field 'expresswatEditText'", EditText.class);
    target.parkingEditText = Utils.findRequiredViewAsType(source, R.id.extra_fare_parking, "field 'parkingEditText'", EditText.class);
    target.rodeBrigeEditText = Utils.findRequiredViewAsType(source, R.id.extra_fare_rodeBrige, "field 'rodeBrigeEditText'", EditText.class);
    target.taxiClockEditText = Utils.findRequiredViewAsType(source, R.id.taxi_clock_fare, "field 'taxiClockEditText'", EditText.class);
    target.extraFareCountText = Utils.findRequiredViewAsType(source, R.id.extra_fare_count, "field 'extraFareCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    NetFareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above instead of nulling
    // fields twice.
    this.target = null;

    target.mToolbar = null;
    target.taxiFareLayout = null;
    target.extraFareLayout = null;
    target.extraFareBtn = null;
    target.taxiFareBtn = null;
    target.expresswatEditText = null;
    target.parkingEditText = null;
    target.rodeBrigeEditText = null;
    target.taxiClockEditText = null;
    target.extraFareCountText = null;

    extraFareBtnView.setOnClickListener(null);
    extraFareBtnView = null;
    taxiFareBtnView.setOnClickListener(null);
    taxiFareBtnView = null;
  }
}
