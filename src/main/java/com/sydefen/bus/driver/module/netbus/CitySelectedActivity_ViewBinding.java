/*
 * Connects the seven view fields of CitySelectedActivity to their layout ids and clears them again
 * on unbind; the fields are assigned directly, so in the activity they cannot be private.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.carpool.home.city.all.view.SideIndexBar;

public class CitySelectedActivity_ViewBinding implements Unbinder {
  private CitySelectedActivity target;

  public CitySelectedActivity_ViewBinding(CitySelectedActivity target) {
    // Uses the window's decor view as the lookup root, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectedActivity_ViewBinding(CitySelectedActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent,
    // and the typed form also fails when the view has another type; mCityLayout is taken as a
    // plain View.
    target.mCancelView = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancelView'", TextView.class);
    target.mCityLayout = Utils.findRequiredView(source, R.id.city_layout, "field 'mCityLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayView'", TextView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'mInputView'", EditText.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySelectedActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelView = null;
    target.mCityLayout = null;
    target.mRecyclerView = null;
    target.mSideIndexBar = null;
    target.mOverlayView = null;
    target.mInputView = null;
    target.mSearchRecyclerView = null;
  }
}
