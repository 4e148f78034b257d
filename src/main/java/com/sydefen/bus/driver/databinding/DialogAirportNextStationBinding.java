/*
 * Binds the dialog_airport_next_station layout: seven text views under a LinearLayout root,
 * exposed as public final fields. Either inflate method creates the tree from the layout resource
 * and passes it to bind. bind can also be called on a view tree that came from this layout some
 * other way. bind checks the seven ids in the order the fields are declared and throws a
 * NullPointerException naming the first missing one, so an instance exists only when all seven
 * were found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_airport_next_station.xml.
 *
 */
public final class DialogAirportNextStationBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout; bind casts to that type without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvNoOperationDesc;

    @NonNull
    public final TextView tvStationCount;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvStationNext;

    @NonNull
    public final TextView tvStationNextDesc;

    /**
     * Reachable only from bind, which passes non-null views for every argument.
     */
    private DialogAirportNextStationBinding(@NonNull LinearLayout rootView,
           @NonNull TextView confirm, @NonNull TextView tvCode, @NonNull TextView tvNoOperationDesc,
           @NonNull TextView tvStationCount, @NonNull TextView tvStationName,
           @NonNull TextView tvStationNext, @NonNull TextView tvStationNextDesc) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.tvCode = tvCode;
        this.tvNoOperationDesc = tvNoOperationDesc;
        this.tvStationCount = tvStationCount;
        this.tvStationName = tvStationName;
        this.tvStationNext = tvStationNext;
        this.tvStationNextDesc = tvStationNextDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAirportNextStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAirportNextStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the optional addView below does. If attachToParent is true
        // and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_airport_next_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAirportNextStationBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is overwritten before every lookup, so at the throw it holds the name of the
        // lookup that broke out. For example, a layout with confirm and tv_code but no
        // tv_no_operation_desc ends with "Missing required view with ID: tvNoOperationDesc".
        missingId: {
            id = R.id.confirm;
            missingId = "confirm";
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tv_code;
            missingId = "tvCode";
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_no_operation_desc;
            missingId = "tvNoOperationDesc";
            TextView tvNoOperationDesc = rootView.findViewById(id);
            if (tvNoOperationDesc == null) {
                break missingId;
            }

            id = R.id.tv_station_count;
            missingId = "tvStationCount";
            TextView tvStationCount = rootView.findViewById(id);
            if (tvStationCount == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            missingId = "tvStationName";
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tv_station_next;
            missingId = "tvStationNext";
            TextView tvStationNext = rootView.findViewById(id);
            if (tvStationNext == null) {
                break missingId;
            }

            id = R.id.tv_station_next_desc;
            missingId = "tvStationNextDesc";
            TextView tvStationNextDesc = rootView.findViewById(id);
            if (tvStationNextDesc == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
            // seven lookups pass.
            return new DialogAirportNextStationBinding((LinearLayout) rootView, confirm, tvCode,
                    tvNoOperationDesc, tvStationCount, tvStationName, tvStationNext,
                    tvStationNextDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
