/*
 * Wires AddressChooseActivity's annotated fields and click handlers to views. The one-argument
 * constructor searches from the window's decor view. Each required view is looked up by id and
 * type and assigned to its field. The cancel and back buttons both forward debounced clicks to
 * onClick. unbind clears these fields and listeners and may run once; a second call throws.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public class AddressChooseActivity_ViewBinding implements Unbinder {
  private AddressChooseActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131296416;

  private View view2131296413;

  public AddressChooseActivity_ViewBinding(AddressChooseActivity target) {
    // Using the decor view as the root finds any view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddressChooseActivity_ViewBinding(final AddressChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mInputWordView = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'mInputWordView'", EditText.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296416 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressChooseActivity target = this.target;
    // target is cleared first, so the guard throws on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mInputWordView = null;
    target.mDeleteView = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;

    // Detaching the listeners stops the buttons from holding the activity after unbind.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
