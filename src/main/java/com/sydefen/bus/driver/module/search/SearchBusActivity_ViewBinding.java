/*
 * Connects the activity's view fields to the layout. The constructor finds each view by id under a
 * root view and assigns it to the matching field; the required-view lookups stop binding when a
 * view is absent or has the wrong type. unbind clears both the target and every field, and it can
 * succeed only once.
 */
package com.sydefen.bus.driver.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class SearchBusActivity_ViewBinding implements Unbinder {
  private SearchBusActivity target;

  public SearchBusActivity_ViewBinding(SearchBusActivity target) {
    // Uses the window decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchBusActivity_ViewBinding(SearchBusActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInputWordView = Utils.findRequiredViewAsType(source, R.id.et_input_word, "field 'mInputWordView'", EditText.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'mLabelView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    SearchBusActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mInputWordView = null;
    target.mLabelView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
