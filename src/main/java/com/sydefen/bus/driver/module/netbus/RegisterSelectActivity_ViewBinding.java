/*
 * Connects RegisterSelectActivity's bound fields and its single onClick handler to views found
 * under a source view, and undoes that in unbind. Each clickable view is kept in a field of its
 * own so unbind can remove its listener later. unbind clears both the activity's fields and the
 * listeners, and it may run only once per binding.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class RegisterSelectActivity_ViewBinding implements Unbinder
{
  private RegisterSelectActivity target;

  private View registerSelectCityView;

  private View registerOkView;

  private View registerCallView;

  private View registerBackView;

  @UiThread
  public RegisterSelectActivity_ViewBinding(RegisterSelectActivity target)
  {
    // Uses the window's decor view as the source, so the content view must already be set;
    // findRequiredView throws when a required id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSelectActivity_ViewBinding(final RegisterSelectActivity target, View source)
  {
    this.target = target;

    View view;
    // This view is both the mCityTV field and a click target. castView checks that it really is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.register_select_city, "field 'mCityTV' and method 'onClick'");
    target.mCityTV = Utils.castView(view, R.id.register_select_city, "field 'mCityTV'", TextView.class);
    registerSelectCityView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly. All four listeners
    // call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    // The RecyclerView only fills a field and has no click listener, so no reference to it is kept
    // here.
    target.mFaqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recyclerview, "field 'mFaqRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.register_ok, "method 'onClick'");
    registerOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_call, "method 'onClick'");
    registerCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_back, "method 'onClick'");
    registerBackView = view;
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
    RegisterSelectActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityTV = null;
    target.mFaqRecyclerView = null;

    // Removes each listener so the views stop holding the activity through the anonymous listener
    // objects.
    registerSelectCityView.setOnClickListener(null);
    registerSelectCityView = null;
    registerOkView.setOnClickListener(null);
    registerOkView = null;
    registerCallView.setOnClickListener(null);
    registerCallView = null;
    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
