/*
 * Looks up the four view fields of StationSearchActivity by id under a root view, assigns them,
 * and clears them again in unbind.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class StationSearchActivity_ViewBinding implements Unbinder {
  private StationSearchActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * constructor runs.
   */
  public StationSearchActivity_ViewBinding(StationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationSearchActivity_ViewBinding(StationSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted
    // field name goes into that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mIvBack'", TextView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteView'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.input_word, "field 'mSearchView'", EditText.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationSearchActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mDeleteView = null;
    target.mSearchView = null;
    target.mList = null;
  }
}
