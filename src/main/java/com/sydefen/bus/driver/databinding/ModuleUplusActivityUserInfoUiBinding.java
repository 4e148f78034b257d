/*
 * Inflates or wraps the user info screen layout and returns one object holding typed references to
 * its sixteen required child views plus the RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up each child by resource ID in a fixed order and builds the instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first view it could
 * not find. All references are final and set once in the private constructor, so a binding always
 * points into the one view tree it was created from.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleUplusActivityUserInfoUiBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final View divider1;

   @NonNull
   public final View divider2;

   @NonNull
   public final MoreItemView itemNetwork;

   @NonNull
   public final MoreItemView itemUpdate;

   @NonNull
   public final RelativeLayout layoutHistoryBill;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView tvClientNum;

   @NonNull
   public final TextView tvDescBill;

   @NonNull
   public final TextView tvDriverBelong;

   @NonNull
   public final TextView tvDriverCount;

   @NonNull
   public final TextView tvDriverName;

   @NonNull
   public final TextView tvDriverNo;

   @NonNull
   public final TextView tvLogout;

   @NonNull
   public final TextView tvOperationTime;

   @NonNull
   public final TextView tvTodayBill;

   @NonNull
   public final TextView tvTodayIncome;

   /**
    * Only bind calls this, and only after every lookup has succeeded, so none of these arguments
    * is null when it runs.
    */
   private ModuleUplusActivityUserInfoUiBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
       @NonNull View divider2, @NonNull MoreItemView itemNetwork, @NonNull MoreItemView itemUpdate,
       @NonNull RelativeLayout layoutHistoryBill, @NonNull Toolbar toolbar,
       @NonNull TextView tvClientNum, @NonNull TextView tvDescBill, @NonNull TextView tvDriverBelong,
       @NonNull TextView tvDriverCount, @NonNull TextView tvDriverName,
       @NonNull TextView tvDriverNo, @NonNull TextView tvLogout,
       @NonNull TextView tvOperationTime, @NonNull TextView tvTodayBill,
       @NonNull TextView tvTodayIncome) {
     this.rootView = rootView;
     this.divider1 = divider1;
     this.divider2 = divider2;
     this.itemNetwork = itemNetwork;
     this.itemUpdate = itemUpdate;
     this.layoutHistoryBill = layoutHistoryBill;
     this.toolbar = toolbar;
     this.tvClientNum = tvClientNum;
     this.tvDescBill = tvDescBill;
     this.tvDriverBelong = tvDriverBelong;
     this.tvDriverCount = tvDriverCount;
     this.tvDriverName = tvDriverName;
     this.tvDriverNo = tvDriverNo;
     this.tvLogout = tvLogout;
     this.tvOperationTime = tvOperationTime;
     this.tvTodayBill = tvTodayBill;
     this.tvTodayIncome = tvTodayIncome;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     // Returns the view that was passed to bind; for the inflate paths that is the freshly
     // inflated layout root.
     return rootView;
   }

   @NonNull
   public static ModuleUplusActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes no parent, so the inflated root is not attached and gets no layout params from a
     // parent; the caller must add getRoot() to the hierarchy itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ModuleUplusActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates with attach set to false so the inflater returns the layout's own root
     // rather than the parent. A non-null parent then only supplies layout params, and bind
     // searches and casts the right view.
     View root = inflater.inflate(R.layout.module_uplus_activity_user_info_ui, parent, false);
     // When attachToParent is true, parent must be non-null, because addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     // Any required child missing from the inflated layout surfaces here as the
     // NullPointerException thrown by bind.
     return bind(root);
   }

   @NonNull
   public static ModuleUplusActivityUserInfoUiBinding bind(@NonNull View rootView) {
     // Name of the required view currently being looked up, reported if it is missing
     String missingId;
     // Labelled block: a failed lookup breaks out to the throw after the block, and full success
     // returns from inside it, so the throw is reached only on a miss.
     missingId: {
       // missingId is set before each lookup, so at a break it holds the view that failed; for
       // example, if divider1 is found but divider2 is not, the message ends in "divider2".
       missingId = "divider1";
       View divider1 = rootView.findViewById(R.id.divider1);
       if (divider1 == null) {
         break missingId;
       }

       missingId = "divider2";
       View divider2 = rootView.findViewById(R.id.divider2);
       if (divider2 == null) {
         break missingId;
       }

       missingId = "itemNetwork";
       // The generic findViewById result is cast to the declared type on assignment, so a view
       // with this ID but a different class throws ClassCastException instead of being reported as
       // missing.
       MoreItemView itemNetwork = rootView.findViewById(R.id.item_network);
       if (itemNetwork == null) {
         break missingId;
       }

       missingId = "itemUpdate";
       MoreItemView itemUpdate = rootView.findViewById(R.id.item_update);
       if (itemUpdate == null) {
         break missingId;
       }

       missingId = "layoutHistoryBill";
       RelativeLayout layoutHistoryBill = rootView.findViewById(R.id.layout_history_bill);
       if (layoutHistoryBill == null) {
         break missingId;
       }

       missingId = "toolbar";
       Toolbar toolbar = rootView.findViewById(R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }

       missingId = "tvClientNum";
       TextView tvClientNum = rootView.findViewById(R.id.tv_client_num);
       if (tvClientNum == null) {
         break missingId;
       }

       missingId = "tvDescBill";
       TextView tvDescBill = rootView.findViewById(R.id.tv_desc_bill);
       if (tvDescBill == null) {
         break missingId;
       }

       missingId = "tvDriverBelong";
       TextView tvDriverBelong = rootView.findViewById(R.id.tv_driver_belong);
       if (tvDriverBelong == null) {
         break missingId;
       }

       missingId = "tvDriverCount";
       TextView tvDriverCount = rootView.findViewById(R.id.tv_driver_count);
       if (tvDriverCount == null) {
         break missingId;
       }

       missingId = "tvDriverName";
       TextView tvDriverName = rootView.findViewById(R.id.tv_driver_name);
       if (tvDriverName == null) {
         break missingId;
       }

       missingId = "tvDriverNo";
       TextView tvDriverNo = rootView.findViewById(R.id.tv_driver_no);
       if (tvDriverNo == null) {
         break missingId;
       }

       missingId = "tvLogout";
       TextView tvLogout = rootView.findViewById(R.id.tv_logout);
       if (tvLogout == null) {
         break missingId;
       }

       missingId = "tvOperationTime";
       TextView tvOperationTime = rootView.findViewById(R.id.tv_operation_time);
       if (tvOperationTime == null) {
         break missingId;
       }

       missingId = "tvTodayBill";
       TextView tvTodayBill = rootView.findViewById(R.id.tv_today_bill);
       if (tvTodayBill == null) {
         break missingId;
       }

       missingId = "tvTodayIncome";
       TextView tvTodayIncome = rootView.findViewById(R.id.tv_today_income);
       if (tvTodayIncome == null) {
         break missingId;
       }

       // The root must itself be a RelativeLayout; another root type throws ClassCastException
       // here even when every child was found.
       return new ModuleUplusActivityUserInfoUiBinding((RelativeLayout) rootView, divider1,
           divider2, itemNetwork, itemUpdate, layoutHistoryBill, toolbar, tvClientNum, tvDescBill,
           tvDriverBelong, tvDriverCount, tvDriverName, tvDriverNo, tvLogout, tvOperationTime,
           tvTodayBill, tvTodayIncome);
     }
     // Reached only through a break, and builds the message from a fixed prefix plus the field
     // name, e.g. "Missing required view with ID: toolbar".
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
