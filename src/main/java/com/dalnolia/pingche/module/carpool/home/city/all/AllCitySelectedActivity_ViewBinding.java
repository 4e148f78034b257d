/*
 * Fills the activity's view fields from a root view and clears them again. The one-argument
 * constructor uses the window's decor view as that root. Each lookup is required, so a missing id
 * or a wrong view type fails during construction, with the quoted field name in the error. unbind
 * nulls every field it set and may run only once.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.carpool.home.city.all.view.SideIndexBar;

public class AllCitySelectedActivity_ViewBinding implements Unbinder {
  private AllCitySelectedActivity target;

  public AllCitySelectedActivity_ViewBinding(AllCitySelectedActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AllCitySelectedActivity_ViewBinding(AllCitySelectedActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCurLocationView = Utils.findRequiredViewAsType(source, R.id.tv_cur_location, "field 'mCurLocationView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayView'", TextView.class);
    target.mInputCityView = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'mInputCityView'", EditText.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'mInputView'", TextView.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, because only its visibility is changed.
    target.mLayoutAllCity = Utils.findRequiredView(source, R.id.layout_all_city, "field 'mLayoutAllCity'");
  }

  @Override
  public void unbind() {
    AllCitySelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a second unbind call hit the check above and
    // throw.
    this.target = null;

    target.mToolbar = null;
    target.mCurLocationView = null;
    target.mRecyclerView = null;
    target.mSideIndexBar = null;
    target.mOverlayView = null;
    target.mInputCityView = null;
    target.mInputView = null;
    target.mSearchRecyclerView = null;
    target.mLayoutAllCity = null;
  }
}
