/*
 * Binds the dialog_carpool_assign_driver layout to eleven child views under a RelativeLayout root:
 * an ImageView, a LinearLayout and nine TextViews, kept in public final fields. Either inflate
 * method builds the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind may also wrap a tree inflated elsewhere from the same layout. bind resolves the
 * children one by one in declaration order and throws a NullPointerException naming the first that
 * findViewById does not find, so a returned instance always holds eleven non-null views. No field
 * changes after construction.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_carpool_assign_driver.xml.
 *
 */
public final class DialogCarpoolAssignDriverBinding implements ViewBinding {
    /**
     * Same object bind received; getRoot returns it so callers can show or attach the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as ImageView; if btn_close in the layout is another view class, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnOperation;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvOffStation;

    @NonNull
    public final TextView tvOnStation;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvThankFee;

    @NonNull
    public final TextView tvTypeDesc;

    /**
     * Private; only bind creates instances, after checking every argument.
     */
    private DialogCarpoolAssignDriverBinding(@NonNull RelativeLayout rootView,
           @NonNull ImageView btnClose, @NonNull TextView btnOperation,
           @NonNull LinearLayout layoutTop, @NonNull TextView tvOffStation,
           @NonNull TextView tvOnStation, @NonNull TextView tvOrderPrice,
           @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
           @NonNull TextView tvPhoneNum, @NonNull TextView tvThankFee,
           @NonNull TextView tvTypeDesc) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOperation = btnOperation;
        this.layoutTop = layoutTop;
        this.tvOffStation = tvOffStation;
        this.tvOnStation = tvOnStation;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
        this.tvPhoneNum = tvPhoneNum;
        this.tvThankFee = tvThankFee;
        this.tvTypeDesc = tvTypeDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCarpoolAssignDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarpoolAssignDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and parent only lends layout params.
        // The addView below attaches when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_carpool_assign_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCarpoolAssignDriverBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup first records its id and field name, then breaks on null, so the throw below
        // reports the first absent view. For example, if tv_order_time is missing, six lookups
        // succeed, tvOrderTime is reported, and tv_order_type through tv_type_desc are never
        // looked up.
        missingId: {
            id = R.id.btn_close;
            missingId = "btnClose";
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_operation;
            missingId = "btnOperation";
            TextView btnOperation = rootView.findViewById(id);
            if (btnOperation == null) {
                break missingId;
            }

            id = R.id.layout_top;
            missingId = "layoutTop";
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_off_station;
            missingId = "tvOffStation";
            TextView tvOffStation = rootView.findViewById(id);
            if (tvOffStation == null) {
                break missingId;
            }

            id = R.id.tv_on_station;
            missingId = "tvOnStation";
            TextView tvOnStation = rootView.findViewById(id);
            if (tvOnStation == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            missingId = "tvOrderPrice";
            TextView tvOrderPrice = rootView.findViewById(id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            missingId = "tvOrderTime";
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            missingId = "tvOrderType";
            TextView tvOrderType = rootView.findViewById(id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            missingId = "tvPhoneNum";
            TextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_thank_fee;
            missingId = "tvThankFee";
            TextView tvThankFee = rootView.findViewById(id);
            if (tvThankFee == null) {
                break missingId;
            }

            id = R.id.tv_type_desc;
            missingId = "tvTypeDesc";
            TextView tvTypeDesc = rootView.findViewById(id);
            if (tvTypeDesc == null) {
                break missingId;
            }

            // All eleven children are non-null here; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new DialogCarpoolAssignDriverBinding((RelativeLayout) rootView, btnClose,
                    btnOperation, layoutTop, tvOffStation, tvOnStation, tvOrderPrice, tvOrderTime,
                    tvOrderType, tvPhoneNum, tvThankFee, tvTypeDesc);
        }
        // Only a break reaches this line, so missingId holds the name set just before the failing
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
