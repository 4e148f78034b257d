/*
 * Binds the four TextView fields of FaceStatisticsActivty to their layout views and nulls them
 * again on unbind.
 */
package com.dalnolia.pingche.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class FaceStatisticsActivty_ViewBinding implements Unbinder {
  private FaceStatisticsActivty target;

  public FaceStatisticsActivty_ViewBinding(FaceStatisticsActivty target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaceStatisticsActivty_ViewBinding(FaceStatisticsActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is not a TextView.
    target.mSucessfulTV = Utils.findRequiredViewAsType(source, R.id.face_sucessful_tv, "field 'mSucessfulTV'", TextView.class);
    target.mFialTV = Utils.findRequiredViewAsType(source, R.id.face_fail_tv, "field 'mFialTV'", TextView.class);
    target.mAllTV = Utils.findRequiredViewAsType(source, R.id.face_all_tv, "field 'mAllTV'", TextView.class);
    target.mDetailTV = Utils.findRequiredViewAsType(source, R.id.face_detail_tv, "field 'mDetailTV'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceStatisticsActivty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSucessfulTV = null;
    target.mFialTV = null;
    target.mAllTV = null;
    target.mDetailTV = null;
  }
}
