/*
 * Attaches ShareClientActivity to its layout. The constructor looks up each required view under a
 * root, writes it into the activity's fields, and gives four of them debounced click listeners
 * that all call the activity's single onClick. It keeps those four views so that unbind can later
 * detach their listeners and clear every field, after which a second unbind throws.
 */
package com.dalnolia.pingche.module.smallbus.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class ShareClientActivity_ViewBinding implements Unbinder {
  private ShareClientActivity target;

  private View btnSaveView;
  private View layoutInviteRecordView;
  private View btnShareWeixinView;
  private View btnShareCircleView;

  public ShareClientActivity_ViewBinding(ShareClientActivity target) {
    // Uses the window decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareClientActivity_ViewBinding(final ShareClientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up here rather than as a later null.
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mShareLayout'", RelativeLayout.class);
    target.mQrCodeView = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrCodeView'", ImageView.class);
    target.mShareQrCodeView = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'mShareQrCodeView'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // The debouncing listener ignores a repeat click until the main thread has handled the
    // previous one, which keeps a double tap from launching twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_record, "method 'onClick'");
    layoutInviteRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_weixin, "method 'onClick'");
    btnShareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_circle, "method 'onClick'");
    btnShareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareClientActivity target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareLayout = null;
    target.mQrCodeView = null;
    target.mShareQrCodeView = null;
    target.mToolbar = null;

    // Removing the listeners drops their references to the activity held through target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutInviteRecordView.setOnClickListener(null);
    layoutInviteRecordView = null;
    btnShareWeixinView.setOnClickListener(null);
    btnShareWeixinView = null;
    btnShareCircleView.setOnClickListener(null);
    btnShareCircleView = null;
  }
}
