/*
 * Connects the detail screen's annotated fields to views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given root and assigns the view straight into the activity's package-private fields,
 * failing if a view is absent or of another type. unbind nulls the same fields and can succeed
 * only once.
 */
package com.sydefen.bus.driver.module.netbus.user.record.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.FlowView;
import com.dalnolia.pingche.widget.MoreItemView;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder
{
  private WithdrawRecordDetailActivity target;

  public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target) {
    // The whole window is the search root, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target,
      View source) {
    this.target = target;

    // The quoted string is only used to describe the field in the error raised when the id is
    // missing; the class argument casts the found view to that type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatusView'", ImageView.class);
    target.mStatusDescView = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mStatusDescView'", TextView.class);
    target.mSubmitView = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'mSubmitView'", FlowView.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'mCheckView'", FlowView.class);
    target.mWithdrawView = Utils.findRequiredViewAsType(source, R.id.withdraw_view, "field 'mWithdrawView'", FlowView.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.item_withdraw_type, "field 'mTypeView'", MoreItemView.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.item_withdraw_money, "field 'mMoneyView'", MoreItemView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.item_withdraw_date, "field 'mDateView'", MoreItemView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.item_withdraw_account, "field 'mAccountView'", MoreItemView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordDetailActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so any later unbind call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mTitleView is absent from both lists because initData assigns it, not the binder.
    target.mToolbar = null;
    target.mStatusView = null;
    target.mStatusDescView = null;
    target.mSubmitView = null;
    target.mCheckView = null;
    target.mWithdrawView = null;
    target.mTypeView = null;
    target.mMoneyView = null;
    target.mDateView = null;
    target.mAccountView = null;
    target.mLayoutProgress = null;
  }
}
