package com.sydefen.bus.driver.module.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class AppiontActivity_ViewBinding implements Unbinder {
  private AppiontActivity target;

  private View titleUserInfoView;
  private View titleRefreshView;
  private View titleRightImgView;

  public AppiontActivity_ViewBinding(AppiontActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppiontActivity_ViewBinding(final AppiontActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleView'", TextView.class);
    target.mRedView = Utils.findRequiredViewAsType(source, R.id.title_message_red_point, "field 'mRedView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appoint_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_user_info, "method 'onClick'");
    titleUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_refresh, "method 'onClick'");
    titleRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onClick'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppiontActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRedView = null;
    target.mRecyclerView = null;

    titleUserInfoView.setOnClickListener(null);
    titleUserInfoView = null;
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
  }
}
