/*
 * Wraps the view tree of the smallbus_activity_add_ticket layout so callers reach its views
 * through typed final fields instead of repeated ID lookups. The inflate overloads turn the layout
 * resource into views and hand the root to bind. bind finds each required child by ID, wraps the
 * included toolbar in its own binding, and passes everything to the private constructor. A missing
 * view makes bind throw a NullPointerException naming the field, so an instance exists only when
 * every field is filled. getRoot gives back the top RelativeLayout for the caller to display or
 * attach.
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

public final class SmallbusActivityAddTicketBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from bind. Because bind
   * rejects every null lookup, none of them is null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout addTicketBottom;

  @NonNull
  public final TextView addTicketBottomLable;

  @NonNull
  public final TextView addTicketBottomMoney;

  @NonNull
  public final TextView addTicketBottomMoneyDetail;

  @NonNull
  public final TextView addTicketBusEndAddress;

  @NonNull
  public final TextView addTicketBusLable;

  @NonNull
  public final TextView addTicketBusStartAddress;

  @NonNull
  public final TextView addTicketBusStartStation;

  @NonNull
  public final TextView addTicketOk;

  @NonNull
  public final TextView addTicketPayWay;

  @NonNull
  public final TextView addTicketPeople;

  @NonNull
  public final TextView addTicketPeopleLable;

  @NonNull
  public final RelativeLayout addTicketPeopleLy;

  @NonNull
  public final RelativeLayout addTicketSlelectPayLy;

  @NonNull
  public final TextView addTypePing;

  @NonNull
  public final TextView addTypeZhuan;

  @NonNull
  public final RelativeLayout addticketPriceLayout;

  @NonNull
  public final TextView endStationErro;

  @NonNull
  public final LinearLayout homeSwtichLy;

  @NonNull
  public final TextView inputAddTicketBus;

  @NonNull
  public final TextView inputAddTicketPhone;

  @NonNull
  public final TextView inputAddTicketPhoneLable;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Holds a nested binding rather than a View: the included toolbar's own children are reached
   * through that object's fields, and its root is the view found by R.id.layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutToolbar;

  @NonNull
  public final TextView tvArlm;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * It stores references and does no lookups of its own.
   */
  private SmallbusActivityAddTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTicketBottom, @NonNull TextView addTicketBottomLable,
      @NonNull TextView addTicketBottomMoney, @NonNull TextView addTicketBottomMoneyDetail,
      @NonNull TextView addTicketBusEndAddress, @NonNull TextView addTicketBusLable,
      @NonNull TextView addTicketBusStartAddress, @NonNull TextView addTicketBusStartStation,
      @NonNull TextView addTicketOk, @NonNull TextView addTicketPayWay,
      @NonNull TextView addTicketPeople, @NonNull TextView addTicketPeopleLable,
      @NonNull RelativeLayout addTicketPeopleLy, @NonNull RelativeLayout addTicketSlelectPayLy,
      @NonNull TextView addTypePing, @NonNull TextView addTypeZhuan,
      @NonNull RelativeLayout addticketPriceLayout, @NonNull TextView endStationErro,
      @NonNull LinearLayout homeSwtichLy, @NonNull TextView inputAddTicketBus,
      @NonNull TextView inputAddTicketPhone, @NonNull TextView inputAddTicketPhoneLable,
      @NonNull LinearLayout layoutMain, @NonNull LayoutToolbarShadowBinding layoutToolbar,
      @NonNull TextView tvArlm) {
    this.rootView = rootView;
    this.addTicketBottom = addTicketBottom;
    this.addTicketBottomLable = addTicketBottomLable;
    this.addTicketBottomMoney = addTicketBottomMoney;
    this.addTicketBottomMoneyDetail = addTicketBottomMoneyDetail;
    this.addTicketBusEndAddress = addTicketBusEndAddress;
    this.addTicketBusLable = addTicketBusLable;
    this.addTicketBusStartAddress = addTicketBusStartAddress;
    this.addTicketBusStartStation = addTicketBusStartStation;
    this.addTicketOk = addTicketOk;
    this.addTicketPayWay = addTicketPayWay;
    this.addTicketPeople = addTicketPeople;
    this.addTicketPeopleLable = addTicketPeopleLable;
    this.addTicketPeopleLy = addTicketPeopleLy;
    this.addTicketSlelectPayLy = addTicketSlelectPayLy;
    this.addTypePing = addTypePing;
    this.addTypeZhuan = addTypeZhuan;
    this.addticketPriceLayout = addticketPriceLayout;
    this.endStationErro = endStationErro;
    this.homeSwtichLy = homeSwtichLy;
    this.inputAddTicketBus = inputAddTicketBus;
    this.inputAddTicketPhone = inputAddTicketPhone;
    this.inputAddTicketPhoneLable = inputAddTicketPhoneLable;
    this.layoutMain = layoutMain;
    this.layoutToolbar = layoutToolbar;
    this.tvArlm = tvArlm;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View by this override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. Without a parent,
   * LayoutInflater does not turn the root element's layout_ attributes into layout parameters.
   */
  @NonNull
  public static SmallbusActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout parameters for the root.
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.smallbus_activity_add_ticket, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, not from parent. Views elsewhere in parent that share
    // these IDs are therefore never picked up.
    return bind(root);
  }

  @NonNull
  public static SmallbusActivityAddTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // Overwritten just before each lookup, so at a break it holds the field name of the lookup
    // that just failed. id holds the matching resource ID, but only the name reaches the exception
    // message.
    String missingId;
    // Labeled block: every break missingId skips the remaining lookups and the return, landing on
    // the single throw below.
    missingId: {
      id = R.id.add_ticket_bottom;
      missingId = "addTicketBottom";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The assignment casts the result, so a view with the right ID but the wrong class fails
      // with ClassCastException rather than null.
      RelativeLayout addTicketBottom = rootView.findViewById(id);
      if (addTicketBottom == null) {
        break missingId;
      }

      id = R.id.add_ticket_bottom_lable;
      missingId = "addTicketBottomLable";
      TextView addTicketBottomLable = rootView.findViewById(id);
      if (addTicketBottomLable == null) {
        break missingId;
      }

      id = R.id.add_ticket_bottom_money;
      missingId = "addTicketBottomMoney";
      TextView addTicketBottomMoney = rootView.findViewById(id);
      if (addTicketBottomMoney == null) {
        break missingId;
      }

      id = R.id.add_ticket_bottom_money_detail;
      missingId = "addTicketBottomMoneyDetail";
      TextView addTicketBottomMoneyDetail = rootView.findViewById(id);
      if (addTicketBottomMoneyDetail == null) {
        break missingId;
      }

      id = R.id.add_ticket_bus_end_address;
      missingId = "addTicketBusEndAddress";
      TextView addTicketBusEndAddress = rootView.findViewById(id);
      if (addTicketBusEndAddress == null) {
        break missingId;
      }

      id = R.id.add_ticket_bus_lable;
      missingId = "addTicketBusLable";
      TextView addTicketBusLable = rootView.findViewById(id);
      if (addTicketBusLable == null) {
        break missingId;
      }

      id = R.id.add_ticket_bus_start_address;
      missingId = "addTicketBusStartAddress";
      TextView addTicketBusStartAddress = rootView.findViewById(id);
      if (addTicketBusStartAddress == null) {
        break missingId;
      }

      id = R.id.add_ticket_bus_start_station;
      missingId = "addTicketBusStartStation";
      TextView addTicketBusStartStation = rootView.findViewById(id);
      if (addTicketBusStartStation == null) {
        break missingId;
      }

      // Lookup order matters only for error reporting: when several views are absent, the
      // exception names whichever comes first in this sequence.
      id = R.id.add_ticket_ok;
      missingId = "addTicketOk";
      TextView addTicketOk = rootView.findViewById(id);
      if (addTicketOk == null) {
        break missingId;
      }

      id = R.id.add_ticket_pay_way;
      missingId = "addTicketPayWay";
      TextView addTicketPayWay = rootView.findViewById(id);
      if (addTicketPayWay == null) {
        break missingId;
      }

      id = R.id.add_ticket_people;
      missingId = "addTicketPeople";
      TextView addTicketPeople = rootView.findViewById(id);
      if (addTicketPeople == null) {
        break missingId;
      }

      id = R.id.add_ticket_people_lable;
      missingId = "addTicketPeopleLable";
      TextView addTicketPeopleLable = rootView.findViewById(id);
      if (addTicketPeopleLable == null) {
        break missingId;
      }

      id = R.id.add_ticket_people_ly;
      missingId = "addTicketPeopleLy";
      RelativeLayout addTicketPeopleLy = rootView.findViewById(id);
      if (addTicketPeopleLy == null) {
        break missingId;
      }

      id = R.id.add_ticket_slelect_pay_ly;
      missingId = "addTicketSlelectPayLy";
      RelativeLayout addTicketSlelectPayLy = rootView.findViewById(id);
      if (addTicketSlelectPayLy == null) {
        break missingId;
      }

      id = R.id.add_type_ping;
      missingId = "addTypePing";
      TextView addTypePing = rootView.findViewById(id);
      if (addTypePing == null) {
        break missingId;
      }

      id = R.id.add_type_zhuan;
      missingId = "addTypeZhuan";
      TextView addTypeZhuan = rootView.findViewById(id);
      if (addTypeZhuan == null) {
        break missingId;
      }

      id = R.id.addticket_price_layout;
      missingId = "addticketPriceLayout";
      RelativeLayout addticketPriceLayout = rootView.findViewById(id);
      if (addticketPriceLayout == null) {
        break missingId;
      }

      id = R.id.end_station_erro;
      missingId = "endStationErro";
      TextView endStationErro = rootView.findViewById(id);
      if (endStationErro == null) {
        break missingId;
      }

      id = R.id.home_swtich_ly;
      missingId = "homeSwtichLy";
      LinearLayout homeSwtichLy = rootView.findViewById(id);
      if (homeSwtichLy == null) {
        break missingId;
      }

      id = R.id.input_add_ticket_bus;
      missingId = "inputAddTicketBus";
      TextView inputAddTicketBus = rootView.findViewById(id);
      if (inputAddTicketBus == null) {
        break missingId;
      }

      id = R.id.input_add_ticket_phone;
      missingId = "inputAddTicketPhone";
      TextView inputAddTicketPhone = rootView.findViewById(id);
      if (inputAddTicketPhone == null) {
        break missingId;
      }

      id = R.id.input_add_ticket_phone_lable;
      missingId = "inputAddTicketPhoneLable";
      TextView inputAddTicketPhoneLable = rootView.findViewById(id);
      if (inputAddTicketPhoneLable == null) {
        break missingId;
      }

      id = R.id.layout_main;
      missingId = "layoutMain";
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      // Fetched as a plain View because it is the root of an included layout. Its children are
      // bound on the next line by LayoutToolbarShadowBinding.bind, whose result, not this View,
      // goes to the constructor.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarShadowBinding binding_layoutToolbar = LayoutToolbarShadowBinding.bind(layoutToolbar);

      // Looked up after the toolbar, so the nested bind has already run by the time this view is
      // checked. A miss here still reports "tvArlm".
      id = R.id.tv_arlm;
      missingId = "tvArlm";
      TextView tvArlm = rootView.findViewById(id);
      if (tvArlm == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new SmallbusActivityAddTicketBinding((RelativeLayout) rootView, addTicketBottom,
          addTicketBottomLable, addTicketBottomMoney, addTicketBottomMoneyDetail,
          addTicketBusEndAddress, addTicketBusLable, addTicketBusStartAddress,
          addTicketBusStartStation, addTicketOk, addTicketPayWay, addTicketPeople,
          addTicketPeopleLable, addTicketPeopleLy, addTicketSlelectPayLy, addTypePing, addTypeZhuan,
          addticketPriceLayout, endStationErro, homeSwtichLy, inputAddTicketBus,
          inputAddTicketPhone, inputAddTicketPhoneLable, layoutMain, binding_layoutToolbar, tvArlm);
    }
    // For example, if add_ticket_pay_way is absent, the lookups through addTicketOk succeed, the
    // break fires with missingId "addTicketPayWay", and the message reads "Missing required view
    // with ID: addTicketPayWay". The message carries the camel-case field name, not the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
