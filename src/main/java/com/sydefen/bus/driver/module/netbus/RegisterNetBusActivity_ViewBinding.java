/*
 * Binds RegisterNetBusActivity to its layout in two passes. First, seventy-four fields are looked
 * up by id and assigned straight into the activity. Then fourteen views get a debounced listener
 * that forwards the tapped view to the activity's onClick. Thirteen of those fourteen clickable
 * ids were already bound as fields in the first pass, so the same view is both read by the
 * activity and clicked; only register_select_company is click-only. unbind undoes both passes and
 * can run only once.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnolia.pingche.widget.SelectImgView;
import com.dalnolia.pingche.widget.SelectTextView;
import com.sydefen.bus.driver.R;

public class RegisterNetBusActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second call finds it null and throws.
   */
  private RegisterNetBusActivity target;

  /**
   * Each of the fourteen fields below holds one clickable view so that unbind can detach its
   * listener; the activity's onClick sees these views only as the argument it receives.
   */
  private View registerSelectCompanyView;

  private View sfzEnableTimeView;

  private View sfzUnenableTimeView;

  private View jszEnableTimeView;

  private View jszUnenableTimeView;

  private View selectCarTypeView;

  private View xszSelectPopleView;

  private View xszUnenableTimeView;

  private View selectCarColorView;

  private View jqxUneffectiveTimeView;

  private View syxUneffectiveTimeView;

  private View wyzEffectiveTimeView;

  private View yszEffectiveTimeView;

  private View registerOkView;

  public RegisterNetBusActivity_ViewBinding(RegisterNetBusActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNetBusActivity_ViewBinding(final RegisterNetBusActivity target, View source) {
    // target is final so that each anonymous listener can capture it.
    this.target = target;

    // Holds each clickable view briefly before it is saved in its own field.
    View view;
    // The activity fields are written directly, so they must be non-private. A missing id or a
    // wrong type throws IllegalStateException quoting the field name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // register_company is a different id from register_select_company, which gets the click
    // listener further down.
    target.mComPanyTv = Utils.findRequiredViewAsType(source, R.id.register_company, "field 'mComPanyTv'", TextView.class);
    // SelectImgView slots: one each for car, jqx, syx, wyz and ysz, then pairs 1 and 2 for sfz,
    // jsz and xsz.
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", SelectImgView.class);
    target.mJqxImg = Utils.findRequiredViewAsType(source, R.id.jqx_img, "field 'mJqxImg'", SelectImgView.class);
    target.mSyxImg = Utils.findRequiredViewAsType(source, R.id.syx_img, "field 'mSyxImg'", SelectImgView.class);
    target.mWyzImg = Utils.findRequiredViewAsType(source, R.id.wyz_img, "field 'mWyzImg'", SelectImgView.class);
    target.mYszImg = Utils.findRequiredViewAsType(source, R.id.ysz_img, "field 'mYszImg'", SelectImgView.class);
    target.mSfzImg1 = Utils.findRequiredViewAsType(source, R.id.sfz_img1, "field 'mSfzImg1'", SelectImgView.class);
    target.mSfzImg2 = Utils.findRequiredViewAsType(source, R.id.sfz_img2, "field 'mSfzImg2'", SelectImgView.class);
    target.mJszImg1 = Utils.findRequiredViewAsType(source, R.id.jsz_img1, "field 'mJszImg1'", SelectImgView.class);
    target.mJszImg2 = Utils.findRequiredViewAsType(source, R.id.jsz_img2, "field 'mJszImg2'", SelectImgView.class);
    target.mXszImg1 = Utils.findRequiredViewAsType(source, R.id.xsz_img1, "field 'mXszImg1'", SelectImgView.class);
    target.mXszImg2 = Utils.findRequiredViewAsType(source, R.id.xsz_img2, "field 'mXszImg2'", SelectImgView.class);
    // Plain View containers read without a cast; the ysz, wyz, syx and jqx fields point at
    // *_effective_time_ly ids rather than *_info_ly ones.
    target.mSfzInfoView = Utils.findRequiredView(source, R.id.sfz_info_ly, "field 'mSfzInfoView'");
    target.mJszInfoView = Utils.findRequiredView(source, R.id.jsz_info_ly, "field 'mJszInfoView'");
    target.mXszInfoView = Utils.findRequiredView(source, R.id.xsz_info_ly, "field 'mXszInfoView'");
    target.mYszInfoView = Utils.findRequiredView(source, R.id.ysz_effective_time_ly, "field 'mYszInfoView'");
    target.mWyzInfoView = Utils.findRequiredView(source, R.id.wyz_effective_time_ly, "field 'mWyzInfoView'");
    target.mSyxInfoView = Utils.findRequiredView(source, R.id.syx_effective_time_ly, "field 'mSyxInfoView'");
    target.mJqxInfoView = Utils.findRequiredView(source, R.id.jqx_effective_time_ly, "field 'mJqxInfoView'");
    // register_bottom_ly and register_line are plain Views as well.
    target.mBottomLy = Utils.findRequiredView(source, R.id.register_bottom_ly, "field 'mBottomLy'");
    target.mLineView = Utils.findRequiredView(source, R.id.register_line, "field 'mLineView'");
    // Warning views for the ids sfz_error_warn through sfz_error_warn15; the first carries no
    // number, and each of the rest matches its field's suffix.
    target.mSfzErrorLy = Utils.findRequiredView(source, R.id.sfz_error_warn, "field 'mSfzErrorLy'");
    target.mSfzErrorLy2 = Utils.findRequiredView(source, R.id.sfz_error_warn2, "field 'mSfzErrorLy2'");
    target.mSfzErrorLy3 = Utils.findRequiredView(source, R.id.sfz_error_warn3, "field 'mSfzErrorLy3'");
    target.mSfzErrorLy4 = Utils.findRequiredView(source, R.id.sfz_error_warn4, "field 'mSfzErrorLy4'");
    target.mSfzErrorLy5 = Utils.findRequiredView(source, R.id.sfz_error_warn5, "field 'mSfzErrorLy5'");
    target.mSfzErrorLy6 = Utils.findRequiredView(source, R.id.sfz_error_warn6, "field 'mSfzErrorLy6'");
    target.mSfzErrorLy7 = Utils.findRequiredView(source, R.id.sfz_error_warn7, "field 'mSfzErrorLy7'");
    target.mSfzErrorLy9 = Utils.findRequiredView(source, R.id.sfz_error_warn9, "field 'mSfzErrorLy9'");
    target.mSfzErrorLy10 = Utils.findRequiredView(source, R.id.sfz_error_warn10, "field 'mSfzErrorLy10'");
    target.mSfzErrorLy11 = Utils.findRequiredView(source, R.id.sfz_error_warn11, "field 'mSfzErrorLy11'");
    target.mSfzErrorLy12 = Utils.findRequiredView(source, R.id.sfz_error_warn12, "field 'mSfzErrorLy12'");
    target.mSfzErrorLy13 = Utils.findRequiredView(source, R.id.sfz_error_warn13, "field 'mSfzErrorLy13'");
    target.mSfzErrorLy14 = Utils.findRequiredView(source, R.id.sfz_error_warn14, "field 'mSfzErrorLy14'");
    target.mSfzErrorLy15 = Utils.findRequiredView(source, R.id.sfz_error_warn15, "field 'mSfzErrorLy15'");
    // mSfzErrorLy8 is bound after 15, but each lookup is independent, so the order has no effect.
    target.mSfzErrorLy8 = Utils.findRequiredView(source, R.id.sfz_error_warn8, "field 'mSfzErrorLy8'");
    // EditTexts; mxszBusNoEdt starts with a lowercase x and is bound to xsz_input_busno.
    target.mSfzNameEdt = Utils.findRequiredViewAsType(source, R.id.sfz_input_name, "field 'mSfzNameEdt'", EditText.class);
    target.mxszBusNoEdt = Utils.findRequiredViewAsType(source, R.id.xsz_input_busno, "field 'mxszBusNoEdt'", EditText.class);
    target.mSfzNoEdt = Utils.findRequiredViewAsType(source, R.id.sfz_input_no, "field 'mSfzNoEdt'", EditText.class);
    // The group and its two buttons are bound separately, so the activity can read the checked id
    // from the group and still reach each button.
    target.mSexRadioGroup = Utils.findRequiredViewAsType(source, R.id.sex_radiogroup, "field 'mSexRadioGroup'", RadioGroup.class);
    target.mSexBoyRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_boy, "field 'mSexBoyRadio'", RadioButton.class);
    target.mSexGirlRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_girl, "field 'mSexGirlRadio'", RadioButton.class);
    // mSfzTimeTv, like the other *_time and select_* text fields here, is also one of the
    // clickable views bound later, so the same view both shows text and takes taps.
    target.mSfzTimeTv = Utils.findRequiredViewAsType(source, R.id.sfz_enable_time, "field 'mSfzTimeTv'", TextView.class);
    // select_car_type sits between the sfz time fields in binding order; its listener is set up
    // further down.
    target.mSelectCarTypeTv = Utils.findRequiredViewAsType(source, R.id.select_car_type, "field 'mSelectCarTypeTv'", TextView.class);
    target.mSfzTimeUnAbleTv = Utils.findRequiredViewAsType(source, R.id.sfz_unenable_time, "field 'mSfzTimeUnAbleTv'", TextView.class);
    // A second radio group with two buttons, following the same pattern as the sex group, under
    // long_time_radiogroup.
    target.mLongTimeRadioGroup = Utils.findRequiredViewAsType(source, R.id.long_time_radiogroup, "field 'mLongTimeRadioGroup'", RadioGroup.class);
    target.mSfzLongRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_longtime, "field 'mSfzLongRadio'", RadioButton.class);
    target.mSfzUnLongRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_unlongtime, "field 'mSfzUnLongRadio'", RadioButton.class);
    // sfz_unlongtime_ly is bound as a plain View container.
    target.mSfzUnlongtimeLy = Utils.findRequiredView(source, R.id.sfz_unlongtime_ly, "field 'mSfzUnlongtimeLy'");
    target.mJszTimeTv = Utils.findRequiredViewAsType(source, R.id.jsz_enable_time, "field 'mJszTimeTv'", TextView.class);
    target.mXszTimeUnAbleTv = Utils.findRequiredViewAsType(source, R.id.xsz_unenable_time, "field 'mXszTimeUnAbleTv'", TextView.class);
    // jsz_unlong_time_ly, unlike sfz_unlongtime_ly, has an underscore before time in its id, which
    // matters when searching the layout.
    target.mJszUnlongtimeLy = Utils.findRequiredView(source, R.id.jsz_unlong_time_ly, "field 'mJszUnlongtimeLy'");
    target.mJszTimeUnAbleTv = Utils.findRequiredViewAsType(source, R.id.jsz_unenable_time, "field 'mJszTimeUnAbleTv'", TextView.class);
    // The jsz radio group comes from eable_radiogroup_jsz, with its two *_jsz buttons.
    target.mJszLongTimeRadioGroup = Utils.findRequiredViewAsType(source, R.id.eable_radiogroup_jsz, "field 'mJszLongTimeRadioGroup'", RadioGroup.class);
    target.mJszLongRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_longtime_jsz, "field 'mJszLongRadio'", RadioButton.class);
    target.mJszUnLongRadio = Utils.findRequiredViewAsType(source, R.id.radiogroup_unlongtime_jsz, "field 'mJszUnLongRadio'", RadioButton.class);
    // The field is mSelectPeopleTv and the id is xsz_select_pople; the clickable lookup below uses
    // the same id.
    target.mSelectPeopleTv = Utils.findRequiredViewAsType(source, R.id.xsz_select_pople, "field 'mSelectPeopleTv'", TextView.class);
    // SelectTextView pairs come in groups, jqx, syx, wyz and yyz, each with tv1 and tv2.
    target.mJqxSelectTv1 = Utils.findRequiredViewAsType(source, R.id.jqx_select_tv1, "field 'mJqxSelectTv1'", SelectTextView.class);
    target.mJqxSelectTv2 = Utils.findRequiredViewAsType(source, R.id.jqx_select_tv2, "field 'mJqxSelectTv2'", SelectTextView.class);
    // mJqzUnTimeAbleTv is the field for jqx_uneffective_time; trace it by id rather than by field
    // name.
    target.mJqzUnTimeAbleTv = Utils.findRequiredViewAsType(source, R.id.jqx_uneffective_time, "field 'mJqzUnTimeAbleTv'", TextView.class);
    target.mSyxSelectTv1 = Utils.findRequiredViewAsType(source, R.id.syx_select_tv1, "field 'mSyxSelectTv1'", SelectTextView.class);
    target.mSyxSelectTv2 = Utils.findRequiredViewAsType(source, R.id.syx_select_tv2, "field 'mSyxSelectTv2'", SelectTextView.class);
    // Likewise, mSyzTimeUnAbleTv is the field for syx_uneffective_time.
    target.mSyzTimeUnAbleTv = Utils.findRequiredViewAsType(source, R.id.syx_uneffective_time, "field 'mSyzTimeUnAbleTv'", TextView.class);
    // Plain View containers for the jqx and syx select rows.
    target.mJqxSelectLy = Utils.findRequiredView(source, R.id.jqx_select_ly, "field 'mJqxSelectLy'");
    target.mSyxSelectLy = Utils.findRequiredView(source, R.id.syx_select_ly, "field 'mSyxSelectLy'");
    target.mWyzSelectTv1 = Utils.findRequiredViewAsType(source, R.id.wyz_select_tv1, "field 'mWyzSelectTv1'", SelectTextView.class);
    target.mWyzSelectTv2 = Utils.findRequiredViewAsType(source, R.id.wyz_select_tv2, "field 'mWyzSelectTv2'", SelectTextView.class);
    // wyz_effective_time here and ysz_effective_time below are also clickable views.
    target.mWyzTimeAbleTv = Utils.findRequiredViewAsType(source, R.id.wyz_effective_time, "field 'mWyzTimeAbleTv'", TextView.class);
    // mYyzSelectTv2 is bound before mYyzSelectTv1; the order has no effect.
    target.mYyzSelectTv2 = Utils.findRequiredViewAsType(source, R.id.yyz_select_tv2, "field 'mYyzSelectTv2'", SelectTextView.class);
    target.mYyzSelectTv1 = Utils.findRequiredViewAsType(source, R.id.yyz_select_tv1, "field 'mYyzSelectTv1'", SelectTextView.class);
    target.mYszTimeAbleTv = Utils.findRequiredViewAsType(source, R.id.ysz_effective_time, "field 'mYszTimeAbleTv'", TextView.class);
    target.mSelectColorTv = Utils.findRequiredViewAsType(source, R.id.select_car_color, "field 'mSelectColorTv'", TextView.class);
    // register_ok is both the mOkTv field and the last clickable view.
    target.mOkTv = Utils.findRequiredViewAsType(source, R.id.register_ok, "field 'mOkTv'", TextView.class);
    // Click lookups use the description "method 'onClick'", so a missing id names the handler in
    // the exception.
    view = Utils.findRequiredView(source, R.id.register_select_company, "method 'onClick'");
    registerSelectCompanyView = view;
    // DebouncingOnClickListener lets rapid repeat taps through only once, calling doClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reaches this same onClick, which is lowercase here, unlike
        // NetHomeActivity's OnClick; the passed view is all the handler has to tell which one was
        // tapped.
        target.onClick(p0);
      }
    });
    // Same view as mSfzTimeTv, held again here so unbind can still reach it after the activity
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.sfz_enable_time, "method 'onClick'");
    sfzEnableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mSfzTimeUnAbleTv, which shows its text and now also takes taps.
    view = Utils.findRequiredView(source, R.id.sfz_unenable_time, "method 'onClick'");
    sfzUnenableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mJszTimeTv.
    view = Utils.findRequiredView(source, R.id.jsz_enable_time, "method 'onClick'");
    jszEnableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mJszTimeUnAbleTv.
    view = Utils.findRequiredView(source, R.id.jsz_unenable_time, "method 'onClick'");
    jszUnenableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mSelectCarTypeTv.
    view = Utils.findRequiredView(source, R.id.select_car_type, "method 'onClick'");
    selectCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mSelectPeopleTv, found again under xsz_select_pople.
    view = Utils.findRequiredView(source, R.id.xsz_select_pople, "method 'onClick'");
    xszSelectPopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mXszTimeUnAbleTv.
    view = Utils.findRequiredView(source, R.id.xsz_unenable_time, "method 'onClick'");
    xszUnenableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mSelectColorTv.
    view = Utils.findRequiredView(source, R.id.select_car_color, "method 'onClick'");
    selectCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mJqzUnTimeAbleTv.
    view = Utils.findRequiredView(source, R.id.jqx_uneffective_time, "method 'onClick'");
    jqxUneffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mSyzTimeUnAbleTv.
    view = Utils.findRequiredView(source, R.id.syx_uneffective_time, "method 'onClick'");
    syxUneffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mWyzTimeAbleTv.
    view = Utils.findRequiredView(source, R.id.wyz_effective_time, "method 'onClick'");
    wyzEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mYszTimeAbleTv.
    view = Utils.findRequiredView(source, R.id.ysz_effective_time, "method 'onClick'");
    yszEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as mOkTv; it is bound last, and its listener is the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.register_ok, "method 'onClick'");
    registerOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The order matters: target is copied to a local and cleared first, so a repeat call throws, and
   * the local keeps the activity reachable while its fields are nulled.
   */
  @Override
  public void unbind() {
    RegisterNetBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventy-four fields the constructor set are nulled in the order they were bound, so no
    // view stays reachable through the activity.
    target.mToolbar = null;
    target.mComPanyTv = null;
    target.mCarImg = null;
    target.mJqxImg = null;
    target.mSyxImg = null;
    target.mWyzImg = null;
    target.mYszImg = null;
    target.mSfzImg1 = null;
    target.mSfzImg2 = null;
    target.mJszImg1 = null;
    target.mJszImg2 = null;
    target.mXszImg1 = null;
    target.mXszImg2 = null;
    target.mSfzInfoView = null;
    target.mJszInfoView = null;
    target.mXszInfoView = null;
    target.mYszInfoView = null;
    target.mWyzInfoView = null;
    target.mSyxInfoView = null;
    target.mJqxInfoView = null;
    target.mBottomLy = null;
    target.mLineView = null;
    target.mSfzErrorLy = null;
    target.mSfzErrorLy2 = null;
    target.mSfzErrorLy3 = null;
    target.mSfzErrorLy4 = null;
    target.mSfzErrorLy5 = null;
    target.mSfzErrorLy6 = null;
    target.mSfzErrorLy7 = null;
    target.mSfzErrorLy9 = null;
    target.mSfzErrorLy10 = null;
    target.mSfzErrorLy11 = null;
    target.mSfzErrorLy12 = null;
    target.mSfzErrorLy13 = null;
    target.mSfzErrorLy14 = null;
    target.mSfzErrorLy15 = null;
    target.mSfzErrorLy8 = null;
    target.mSfzNameEdt = null;
    target.mxszBusNoEdt = null;
    target.mSfzNoEdt = null;
    target.mSexRadioGroup = null;
    target.mSexBoyRadio = null;
    target.mSexGirlRadio = null;
    target.mSfzTimeTv = null;
    target.mSelectCarTypeTv = null;
    target.mSfzTimeUnAbleTv = null;
    target.mLongTimeRadioGroup = null;
    target.mSfzLongRadio = null;
    target.mSfzUnLongRadio = null;
    target.mSfzUnlongtimeLy = null;
    target.mJszTimeTv = null;
    target.mXszTimeUnAbleTv = null;
    target.mJszUnlongtimeLy = null;
    target.mJszTimeUnAbleTv = null;
    target.mJszLongTimeRadioGroup = null;
    target.mJszLongRadio = null;
    target.mJszUnLongRadio = null;
    target.mSelectPeopleTv = null;
    target.mJqxSelectTv1 = null;
    target.mJqxSelectTv2 = null;
    target.mJqzUnTimeAbleTv = null;
    target.mSyxSelectTv1 = null;
    target.mSyxSelectTv2 = null;
    target.mSyzTimeUnAbleTv = null;
    target.mJqxSelectLy = null;
    target.mSyxSelectLy = null;
    target.mWyzSelectTv1 = null;
    target.mWyzSelectTv2 = null;
    target.mWyzTimeAbleTv = null;
    target.mYyzSelectTv2 = null;
    target.mYyzSelectTv1 = null;
    target.mYszTimeAbleTv = null;
    target.mSelectColorTv = null;
    target.mOkTv = null;
    // Listeners are removed through the stored views, because the matching activity fields are
    // already null at this point.
    registerSelectCompanyView.setOnClickListener(null);
    registerSelectCompanyView = null;
    sfzEnableTimeView.setOnClickListener(null);
    sfzEnableTimeView = null;
    sfzUnenableTimeView.setOnClickListener(null);
    sfzUnenableTimeView = null;
    jszEnableTimeView.setOnClickListener(null);
    jszEnableTimeView = null;
    jszUnenableTimeView.setOnClickListener(null);
    jszUnenableTimeView = null;
    selectCarTypeView.setOnClickListener(null);
    selectCarTypeView = null;
    xszSelectPopleView.setOnClickListener(null);
    xszSelectPopleView = null;
    xszUnenableTimeView.setOnClickListener(null);
    xszUnenableTimeView = null;
    selectCarColorView.setOnClickListener(null);
    selectCarColorView = null;
    jqxUneffectiveTimeView.setOnClickListener(null);
    jqxUneffectiveTimeView = null;
    syxUneffectiveTimeView.setOnClickListener(null);
    syxUneffectiveTimeView = null;
    wyzEffectiveTimeView.setOnClickListener(null);
    wyzEffectiveTimeView = null;
    yszEffectiveTimeView.setOnClickListener(null);
    yszEffectiveTimeView = null;
    registerOkView.setOnClickListener(null);
    registerOkView = null;
  }
}
