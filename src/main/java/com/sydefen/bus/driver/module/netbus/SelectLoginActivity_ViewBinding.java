/*
 * Connects SelectLoginActivity's two images, two option rows and four click targets to views found
 * under a source view, and removes them again in unbind. The clickable views are kept in fields of
 * their own so their listeners can be cleared. unbind nulls the activity's fields and may run only
 * once per binding.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class SelectLoginActivity_ViewBinding implements Unbinder
{
  private SelectLoginActivity target;

  private View selectNetbusLy1View;

  private View selectNetbusLy2View;

  private View selectOkView;

  private View netbusBackView;

  @UiThread
  public SelectLoginActivity_ViewBinding(SelectLoginActivity target)
  {
    // Uses the window's decor view as the source, so the layout must already be set;
    // findRequiredView throws when a required id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLoginActivity_ViewBinding(final SelectLoginActivity target, View source)
  {
    this.target = target;

    View view;
    // The two images only fill fields; their selected state is changed by the row clicks.
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.select_netbus_img1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.select_netbus_img2, "field 'mImg2'", ImageView.class);
    // Each option row is both a field and a click target. All four listeners call the same
    // onClick, which branches on the view id, and debouncing drops clicks that come too quickly
    // after another.
    view = Utils.findRequiredView(source, R.id.select_netbus_ly1, "field 'mLy1' and method 'onClick'");
    target.mLy1 = view;
    selectNetbusLy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_netbus_ly2, "field 'mLy2' and method 'onClick'");
    target.mLy2 = view;
    selectNetbusLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_ok, "method 'onClick'");
    selectOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.netbus_back, "method 'onClick'");
    netbusBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SelectLoginActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg1 = null;
    target.mImg2 = null;
    target.mLy1 = null;
    target.mLy2 = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    selectNetbusLy1View.setOnClickListener(null);
    selectNetbusLy1View = null;
    selectNetbusLy2View.setOnClickListener(null);
    selectNetbusLy2View = null;
    selectOkView.setOnClickListener(null);
    selectOkView = null;
    netbusBackView.setOnClickListener(null);
    netbusBackView = null;
  }
}
