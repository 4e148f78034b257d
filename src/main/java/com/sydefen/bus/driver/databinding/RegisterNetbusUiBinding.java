/*
 * Holds typed references to the views of the register_netbus_ui layout so callers can reach each
 * child without looking it up themselves. Either inflate method builds the view tree from that
 * layout and hands it to bind. bind finds each required child by id, casts it to its declared type
 * and, for three included sections, wraps the found view in its own binding class. The constructor
 * only stores what bind found, so every public field is set once and never changes afterwards. If
 * any required child is absent, bind throws instead of returning a partial binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.view.FloatButton;
import com.dalnolia.pingche.widget.SelectImgView;
import com.dalnolia.pingche.widget.SelectTextView;

/**
 * Implements ViewBinding through getRoot, which returns the RelativeLayout at the top of the
 * layout; every other field refers to a view somewhere under that root.
 */
public final class RegisterNetbusUiBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to RelativeLayout, so a binding can
   * only be built from a root of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectImgView carImg;

  @NonNull
  public final LinearLayout jqxEffectiveTimeLy;

  @NonNull
  public final SelectImgView jqxImg;

  @NonNull
  public final LinearLayout jqxSelectLy;

  @NonNull
  public final SelectTextView jqxSelectTv1;

  @NonNull
  public final SelectTextView jqxSelectTv2;

  @NonNull
  public final TextView jqxUneffectiveTime;

  @NonNull
  public final SelectImgView jszImg1;

  @NonNull
  public final SelectImgView jszImg2;

  /**
   * Holds the binding for an included section, not the raw view: bind finds the view with id
   * jsz_info_ly and passes it to RegisterJszInfoBinding.bind, so that section's own children are
   * reached through this object.
   */
  @NonNull
  public final RegisterJszInfoBinding jszInfoLy;

  @NonNull
  public final RelativeLayout registerBottomLy;

  @NonNull
  public final TextView registerCompany;

  @NonNull
  public final FloatButton registerFloatBnt;

  @NonNull
  public final View registerLine;

  @NonNull
  public final TextView registerOk;

  @NonNull
  public final LinearLayout registerSelectCompany;

  /**
   * Four separate references with ids sfz_error_warn12 through sfz_error_warn15; bind looks up and
   * checks each one on its own, so removing any single one from the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout sfzErrorWarn12;

  @NonNull
  public final LinearLayout sfzErrorWarn13;

  @NonNull
  public final LinearLayout sfzErrorWarn14;

  @NonNull
  public final LinearLayout sfzErrorWarn15;

  @NonNull
  public final SelectImgView sfzImg1;

  @NonNull
  public final SelectImgView sfzImg2;

  /**
   * Like jszInfoLy, this is a nested binding built by bind from the view with id sfz_info_ly.
   */
  @NonNull
  public final RegisterSfzInfoBinding sfzInfoLy;

  @NonNull
  public final LinearLayout syxEffectiveTimeLy;

  @NonNull
  public final SelectImgView syxImg;

  @NonNull
  public final LinearLayout syxSelectLy;

  @NonNull
  public final SelectTextView syxSelectTv1;

  @NonNull
  public final SelectTextView syxSelectTv2;

  @NonNull
  public final TextView syxUneffectiveTime;

  @NonNull
  public final TextView wyzEffectiveTime;

  @NonNull
  public final LinearLayout wyzEffectiveTimeLy;

  @NonNull
  public final SelectImgView wyzImg;

  @NonNull
  public final SelectTextView wyzSelectTv1;

  @NonNull
  public final SelectTextView wyzSelectTv2;

  @NonNull
  public final SelectImgView xszImg1;

  @NonNull
  public final SelectImgView xszImg2;

  /**
   * Nested binding built by bind from the view with id xsz_info_ly, in the same way as the other
   * two info sections.
   */
  @NonNull
  public final RegisterXszInfoBinding xszInfoLy;

  @NonNull
  public final TextView yszEffectiveTime;

  @NonNull
  public final LinearLayout yszEffectiveTimeLy;

  @NonNull
  public final SelectImgView yszImg;

  @NonNull
  public final SelectTextView yyzSelectTv1;

  @NonNull
  public final SelectTextView yyzSelectTv2;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check.
   * Many neighbouring parameters share a type (several SelectImgView or SelectTextView in a row),
   * so the argument order in bind must match this list exactly; a swap would compile and bind the
   * wrong view to a field.
   */
  private RegisterNetbusUiBinding(@NonNull RelativeLayout rootView, @NonNull SelectImgView carImg,
      @NonNull LinearLayout jqxEffectiveTimeLy, @NonNull SelectImgView jqxImg,
      @NonNull LinearLayout jqxSelectLy, @NonNull SelectTextView jqxSelectTv1,
      @NonNull SelectTextView jqxSelectTv2, @NonNull TextView jqxUneffectiveTime,
      @NonNull SelectImgView jszImg1, @NonNull SelectImgView jszImg2,
      @NonNull RegisterJszInfoBinding jszInfoLy, @NonNull RelativeLayout registerBottomLy,
      @NonNull TextView registerCompany, @NonNull FloatButton registerFloatBnt,
      @NonNull View registerLine, @NonNull TextView registerOk,
      @NonNull LinearLayout registerSelectCompany, @NonNull LinearLayout sfzErrorWarn12,
      @NonNull LinearLayout sfzErrorWarn13, @NonNull LinearLayout sfzErrorWarn14,
      @NonNull LinearLayout sfzErrorWarn15, @NonNull SelectImgView sfzImg1,
      @NonNull SelectImgView sfzImg2, @NonNull RegisterSfzInfoBinding sfzInfoLy,
      @NonNull LinearLayout syxEffectiveTimeLy, @NonNull SelectImgView syxImg,
      @NonNull LinearLayout syxSelectLy, @NonNull SelectTextView syxSelectTv1,
      @NonNull SelectTextView syxSelectTv2, @NonNull TextView syxUneffectiveTime,
      @NonNull TextView wyzEffectiveTime, @NonNull LinearLayout wyzEffectiveTimeLy,
      @NonNull SelectImgView wyzImg, @NonNull SelectTextView wyzSelectTv1,
      @NonNull SelectTextView wyzSelectTv2, @NonNull SelectImgView xszImg1,
      @NonNull SelectImgView xszImg2, @NonNull RegisterXszInfoBinding xszInfoLy,
      @NonNull TextView yszEffectiveTime, @NonNull LinearLayout yszEffectiveTimeLy,
      @NonNull SelectImgView yszImg, @NonNull SelectTextView yyzSelectTv1,
      @NonNull SelectTextView yyzSelectTv2) {
    // Only assignments happen here; no view is looked up, checked or changed.
    this.rootView = rootView;
    this.carImg = carImg;
    this.jqxEffectiveTimeLy = jqxEffectiveTimeLy;
    this.jqxImg = jqxImg;
    this.jqxSelectLy = jqxSelectLy;
    this.jqxSelectTv1 = jqxSelectTv1;
    this.jqxSelectTv2 = jqxSelectTv2;
    this.jqxUneffectiveTime = jqxUneffectiveTime;
    this.jszImg1 = jszImg1;
    this.jszImg2 = jszImg2;
    this.jszInfoLy = jszInfoLy;
    this.registerBottomLy = registerBottomLy;
    this.registerCompany = registerCompany;
    this.registerFloatBnt = registerFloatBnt;
    this.registerLine = registerLine;
    this.registerOk = registerOk;
    this.registerSelectCompany = registerSelectCompany;
    this.sfzErrorWarn12 = sfzErrorWarn12;
    this.sfzErrorWarn13 = sfzErrorWarn13;
    this.sfzErrorWarn14 = sfzErrorWarn14;
    this.sfzErrorWarn15 = sfzErrorWarn15;
    this.sfzImg1 = sfzImg1;
    this.sfzImg2 = sfzImg2;
    this.sfzInfoLy = sfzInfoLy;
    this.syxEffectiveTimeLy = syxEffectiveTimeLy;
    this.syxImg = syxImg;
    this.syxSelectLy = syxSelectLy;
    this.syxSelectTv1 = syxSelectTv1;
    this.syxSelectTv2 = syxSelectTv2;
    this.syxUneffectiveTime = syxUneffectiveTime;
    this.wyzEffectiveTime = wyzEffectiveTime;
    this.wyzEffectiveTimeLy = wyzEffectiveTimeLy;
    this.wyzImg = wyzImg;
    this.wyzSelectTv1 = wyzSelectTv1;
    this.wyzSelectTv2 = wyzSelectTv2;
    this.xszImg1 = xszImg1;
    this.xszImg2 = xszImg2;
    this.xszInfoLy = xszInfoLy;
    this.yszEffectiveTime = yszEffectiveTime;
    this.yszEffectiveTimeLy = yszEffectiveTimeLy;
    this.yszImg = yszImg;
    this.yyzSelectTv1 = yyzSelectTv1;
    this.yyzSelectTv2 = yyzSelectTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so adding getRoot() to a screen shows
    // the whole layout with all bound children.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static RegisterNetbusUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RegisterNetbusUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still applies its layout params to the root, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.register_netbus_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Takes a view already inflated from register_netbus_ui. rootView itself must be a
   * RelativeLayout, and each child must be of its field's type, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static RegisterNetbusUiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    // Set before each lookup, so that when a lookup fails it still names the child that failed.
    String missingName;
    // Labeled block: a failed lookup breaks out to the throw after the block, while full success
    // returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      // Example: if car_img is found but jqx_effective_time_ly is not, the block is left with
      // missingName = "jqxEffectiveTimeLy" and the message becomes "Missing required view with ID:
      // jqxEffectiveTimeLy".
      id = R.id.car_img;
      missingName = "carImg";
      // findViewById searches rootView and its descendants. The cast comes before the null check,
      // and casting null succeeds, so a missing view reaches the check while a view of the wrong
      // type throws ClassCastException here.
      SelectImgView carImg = (SelectImgView) rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.jqx_effective_time_ly;
      missingName = "jqxEffectiveTimeLy";
      LinearLayout jqxEffectiveTimeLy = (LinearLayout) rootView.findViewById(id);
      if (jqxEffectiveTimeLy == null) {
        break missingId;
      }

      id = R.id.jqx_img;
      missingName = "jqxImg";
      SelectImgView jqxImg = (SelectImgView) rootView.findViewById(id);
      if (jqxImg == null) {
        break missingId;
      }

      id = R.id.jqx_select_ly;
      missingName = "jqxSelectLy";
      LinearLayout jqxSelectLy = (LinearLayout) rootView.findViewById(id);
      if (jqxSelectLy == null) {
        break missingId;
      }

      id = R.id.jqx_select_tv1;
      missingName = "jqxSelectTv1";
      SelectTextView jqxSelectTv1 = (SelectTextView) rootView.findViewById(id);
      if (jqxSelectTv1 == null) {
        break missingId;
      }

      id = R.id.jqx_select_tv2;
      missingName = "jqxSelectTv2";
      SelectTextView jqxSelectTv2 = (SelectTextView) rootView.findViewById(id);
      if (jqxSelectTv2 == null) {
        break missingId;
      }

      id = R.id.jqx_uneffective_time;
      missingName = "jqxUneffectiveTime";
      TextView jqxUneffectiveTime = (TextView) rootView.findViewById(id);
      if (jqxUneffectiveTime == null) {
        break missingId;
      }

      id = R.id.jsz_img1;
      missingName = "jszImg1";
      SelectImgView jszImg1 = (SelectImgView) rootView.findViewById(id);
      if (jszImg1 == null) {
        break missingId;
      }

      id = R.id.jsz_img2;
      missingName = "jszImg2";
      SelectImgView jszImg2 = (SelectImgView) rootView.findViewById(id);
      if (jszImg2 == null) {
        break missingId;
      }

      id = R.id.jsz_info_ly;
      missingName = "jszInfoLy";
      // Looked up as a plain View, because it is the root of an included layout; it is handed to
      // the nested binding only after the null check passes.
      View jszInfoLy = rootView.findViewById(id);
      if (jszInfoLy == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining children
      // below are checked.
      RegisterJszInfoBinding binding_jszInfoLy = RegisterJszInfoBinding.bind(jszInfoLy);

      id = R.id.register_bottom_ly;
      missingName = "registerBottomLy";
      RelativeLayout registerBottomLy = (RelativeLayout) rootView.findViewById(id);
      if (registerBottomLy == null) {
        break missingId;
      }

      id = R.id.register_company;
      missingName = "registerCompany";
      TextView registerCompany = (TextView) rootView.findViewById(id);
      if (registerCompany == null) {
        break missingId;
      }

      id = R.id.register_float_bnt;
      missingName = "registerFloatBnt";
      FloatButton registerFloatBnt = (FloatButton) rootView.findViewById(id);
      if (registerFloatBnt == null) {
        break missingId;
      }

      id = R.id.register_line;
      missingName = "registerLine";
      // Kept as a plain View with no cast, so any view type with id register_line satisfies this
      // lookup.
      View registerLine = rootView.findViewById(id);
      if (registerLine == null) {
        break missingId;
      }

      id = R.id.register_ok;
      missingName = "registerOk";
      TextView registerOk = (TextView) rootView.findViewById(id);
      if (registerOk == null) {
        break missingId;
      }

      id = R.id.register_select_company;
      missingName = "registerSelectCompany";
      LinearLayout registerSelectCompany = (LinearLayout) rootView.findViewById(id);
      if (registerSelectCompany == null) {
        break missingId;
      }

      // The four sfz_error_warn lookups run in numeric order, so when several are missing, the
      // lowest-numbered one is the one reported.
      id = R.id.sfz_error_warn12;
      missingName = "sfzErrorWarn12";
      LinearLayout sfzErrorWarn12 = (LinearLayout) rootView.findViewById(id);
      if (sfzErrorWarn12 == null) {
        break missingId;
      }

      id = R.id.sfz_error_warn13;
      missingName = "sfzErrorWarn13";
      LinearLayout sfzErrorWarn13 = (LinearLayout) rootView.findViewById(id);
      if (sfzErrorWarn13 == null) {
        break missingId;
      }

      id = R.id.sfz_error_warn14;
      missingName = "sfzErrorWarn14";
      LinearLayout sfzErrorWarn14 = (LinearLayout) rootView.findViewById(id);
      if (sfzErrorWarn14 == null) {
        break missingId;
      }

      id = R.id.sfz_error_warn15;
      missingName = "sfzErrorWarn15";
      LinearLayout sfzErrorWarn15 = (LinearLayout) rootView.findViewById(id);
      if (sfzErrorWarn15 == null) {
        break missingId;
      }

      id = R.id.sfz_img1;
      missingName = "sfzImg1";
      SelectImgView sfzImg1 = (SelectImgView) rootView.findViewById(id);
      if (sfzImg1 == null) {
        break missingId;
      }

      id = R.id.sfz_img2;
      missingName = "sfzImg2";
      SelectImgView sfzImg2 = (SelectImgView) rootView.findViewById(id);
      if (sfzImg2 == null) {
        break missingId;
      }

      id = R.id.sfz_info_ly;
      missingName = "sfzInfoLy";
      View sfzInfoLy = rootView.findViewById(id);
      if (sfzInfoLy == null) {
        break missingId;
      }
      // Second nested binding; like jsz_info_ly, the included view is checked for null before it
      // is wrapped.
      RegisterSfzInfoBinding binding_sfzInfoLy = RegisterSfzInfoBinding.bind(sfzInfoLy);

      id = R.id.syx_effective_time_ly;
      missingName = "syxEffectiveTimeLy";
      LinearLayout syxEffectiveTimeLy = (LinearLayout) rootView.findViewById(id);
      if (syxEffectiveTimeLy == null) {
        break missingId;
      }

      id = R.id.syx_img;
      missingName = "syxImg";
      SelectImgView syxImg = (SelectImgView) rootView.findViewById(id);
      if (syxImg == null) {
        break missingId;
      }

      id = R.id.syx_select_ly;
      missingName = "syxSelectLy";
      LinearLayout syxSelectLy = (LinearLayout) rootView.findViewById(id);
      if (syxSelectLy == null) {
        break missingId;
      }

      id = R.id.syx_select_tv1;
      missingName = "syxSelectTv1";
      SelectTextView syxSelectTv1 = (SelectTextView) rootView.findViewById(id);
      if (syxSelectTv1 == null) {
        break missingId;
      }

      id = R.id.syx_select_tv2;
      missingName = "syxSelectTv2";
      SelectTextView syxSelectTv2 = (SelectTextView) rootView.findViewById(id);
      if (syxSelectTv2 == null) {
        break missingId;
      }

      id = R.id.syx_uneffective_time;
      missingName = "syxUneffectiveTime";
      TextView syxUneffectiveTime = (TextView) rootView.findViewById(id);
      if (syxUneffectiveTime == null) {
        break missingId;
      }

      id = R.id.wyz_effective_time;
      missingName = "wyzEffectiveTime";
      TextView wyzEffectiveTime = (TextView) rootView.findViewById(id);
      if (wyzEffectiveTime == null) {
        break missingId;
      }

      id = R.id.wyz_effective_time_ly;
      missingName = "wyzEffectiveTimeLy";
      LinearLayout wyzEffectiveTimeLy = (LinearLayout) rootView.findViewById(id);
      if (wyzEffectiveTimeLy == null) {
        break missingId;
      }

      id = R.id.wyz_img;
      missingName = "wyzImg";
      SelectImgView wyzImg = (SelectImgView) rootView.findViewById(id);
      if (wyzImg == null) {
        break missingId;
      }

      id = R.id.wyz_select_tv1;
      missingName = "wyzSelectTv1";
      SelectTextView wyzSelectTv1 = (SelectTextView) rootView.findViewById(id);
      if (wyzSelectTv1 == null) {
        break missingId;
      }

      id = R.id.wyz_select_tv2;
      missingName = "wyzSelectTv2";
      SelectTextView wyzSelectTv2 = (SelectTextView) rootView.findViewById(id);
      if (wyzSelectTv2 == null) {
        break missingId;
      }

      id = R.id.xsz_img1;
      missingName = "xszImg1";
      SelectImgView xszImg1 = (SelectImgView) rootView.findViewById(id);
      if (xszImg1 == null) {
        break missingId;
      }

      id = R.id.xsz_img2;
      missingName = "xszImg2";
      SelectImgView xszImg2 = (SelectImgView) rootView.findViewById(id);
      if (xszImg2 == null) {
        break missingId;
      }

      id = R.id.xsz_info_ly;
      missingName = "xszInfoLy";
      View xszInfoLy = rootView.findViewById(id);
      if (xszInfoLy == null) {
        break missingId;
      }
      // Third nested binding, built from xsz_info_ly in the same order: null check first, then
      // wrap.
      RegisterXszInfoBinding binding_xszInfoLy = RegisterXszInfoBinding.bind(xszInfoLy);

      id = R.id.ysz_effective_time;
      missingName = "yszEffectiveTime";
      TextView yszEffectiveTime = (TextView) rootView.findViewById(id);
      if (yszEffectiveTime == null) {
        break missingId;
      }

      id = R.id.ysz_effective_time_ly;
      missingName = "yszEffectiveTimeLy";
      LinearLayout yszEffectiveTimeLy = (LinearLayout) rootView.findViewById(id);
      if (yszEffectiveTimeLy == null) {
        break missingId;
      }

      id = R.id.ysz_img;
      missingName = "yszImg";
      SelectImgView yszImg = (SelectImgView) rootView.findViewById(id);
      if (yszImg == null) {
        break missingId;
      }

      id = R.id.yyz_select_tv1;
      missingName = "yyzSelectTv1";
      SelectTextView yyzSelectTv1 = (SelectTextView) rootView.findViewById(id);
      if (yyzSelectTv1 == null) {
        break missingId;
      }

      id = R.id.yyz_select_tv2;
      missingName = "yyzSelectTv2";
      SelectTextView yyzSelectTv2 = (SelectTextView) rootView.findViewById(id);
      if (yyzSelectTv2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The nested bindings are passed in place of
      // the raw included views. rootView is cast only now, so a root of the wrong type raises
      // ClassCastException rather than a missing-view error.
      return new RegisterNetbusUiBinding((RelativeLayout) rootView, carImg, jqxEffectiveTimeLy,
          jqxImg, jqxSelectLy, jqxSelectTv1, jqxSelectTv2, jqxUneffectiveTime, jszImg1, jszImg2,
          binding_jszInfoLy, registerBottomLy, registerCompany, registerFloatBnt, registerLine,
          registerOk, registerSelectCompany, sfzErrorWarn12, sfzErrorWarn13, sfzErrorWarn14,
          sfzErrorWarn15, sfzImg1, sfzImg2, binding_sfzInfoLy, syxEffectiveTimeLy, syxImg,
          syxSelectLy, syxSelectTv1, syxSelectTv2, syxUneffectiveTime, wyzEffectiveTime,
          wyzEffectiveTimeLy, wyzImg, wyzSelectTv1, wyzSelectTv2, xszImg1, xszImg2, binding_xszInfoLy,
          yszEffectiveTime, yszEffectiveTimeLy, yszImg, yyzSelectTv1, yyzSelectTv2);
    }
    // Uses the name from the last assignment before the break. Every break is preceded by an
    // assignment, so missingName always holds the failing child's field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
