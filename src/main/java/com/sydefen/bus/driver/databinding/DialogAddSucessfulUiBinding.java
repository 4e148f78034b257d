/*
 * Binds the dialog_add_sucessful_ui layout: the static inflate methods build the view tree from
 * R.layout.dialog_add_sucessful_ui, and bind looks up six child views by their R.id values. bind
 * stores those views in public final fields together with the RelativeLayout root. Callers use
 * either inflate, or bind on a view already inflated from this layout. Both return an instance
 * only when every child is found; otherwise bind throws a NullPointerException naming the first
 * absent field. The instance holds no other state, and getRoot returns the root view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_add_sucessful_ui.xml.
 *
 */
public final class DialogAddSucessfulUiBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addticketContent;

    @NonNull
    public final TextView addticketTimeClse;

    /**
     * Held as a Button; if adticket_i_notice is another view class in the layout, the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final Button adticketINotice;

    @NonNull
    public final TextView adticketMoney;

    @NonNull
    public final TextView adticketPeopleNum;

    @NonNull
    public final TextView adticketPhoneNum;

    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private DialogAddSucessfulUiBinding(@NonNull RelativeLayout rootView,
           @NonNull TextView addticketContent, @NonNull TextView addticketTimeClse,
           @NonNull Button adticketINotice, @NonNull TextView adticketMoney,
           @NonNull TextView adticketPeopleNum, @NonNull TextView adticketPhoneNum) {
        this.rootView = rootView;
        this.addticketContent = addticketContent;
        this.addticketTimeClse = addticketTimeClse;
        this.adticketINotice = adticketINotice;
        this.adticketMoney = adticketMoney;
        this.adticketPeopleNum = adticketPeopleNum;
        this.adticketPhoneNum = adticketPhoneNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSucessfulUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSucessfulUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater only uses parent to build layout
        // params and the view is then added by hand. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_add_sucessful_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSucessfulUiBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step sets missingId before its lookup, so breaking out of this block leaves it
        // naming the view that was not found. For example, if adticket_money is absent, the
        // message ends in adticketMoney and the last two views are never looked up.
        missingId: {
            id = R.id.addticket_content;
            missingId = "addticketContent";
            TextView addticketContent = rootView.findViewById(id);
            if (addticketContent == null) {
                break missingId;
            }

            id = R.id.addticket_time_clse;
            missingId = "addticketTimeClse";
            TextView addticketTimeClse = rootView.findViewById(id);
            if (addticketTimeClse == null) {
                break missingId;
            }

            id = R.id.adticket_i_notice;
            missingId = "adticketINotice";
            Button adticketINotice = rootView.findViewById(id);
            if (adticketINotice == null) {
                break missingId;
            }

            id = R.id.adticket_money;
            missingId = "adticketMoney";
            TextView adticketMoney = rootView.findViewById(id);
            if (adticketMoney == null) {
                break missingId;
            }

            id = R.id.adticket_people_num;
            missingId = "adticketPeopleNum";
            TextView adticketPeopleNum = rootView.findViewById(id);
            if (adticketPeopleNum == null) {
                break missingId;
            }

            id = R.id.adticket_phone_num;
            missingId = "adticketPhoneNum";
            TextView adticketPhoneNum = rootView.findViewById(id);
            if (adticketPhoneNum == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new DialogAddSucessfulUiBinding((RelativeLayout) rootView, addticketContent,
                    addticketTimeClse, adticketINotice, adticketMoney, adticketPeopleNum,
                    adticketPhoneNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
