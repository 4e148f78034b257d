/*
 * Maps the dialog_select_operation layout onto typed fields: a Button, an ImageView, two
 * TextViews, a plain View, a nested RelativeLayout and a WheelView from the contrarywind library.
 * inflate creates the tree and defers to bind. bind resolves the seven children by ID in a fixed
 * order and builds the binding only if every lookup returns a view. The root and children cannot
 * be reassigned after construction.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogSelectOperationBinding implements ViewBinding {
    public final Button btnConfirm;
    public final View divider;
    /**
     * The header is itself a RelativeLayout found by header_layout. IDs in this layout mix
     * camelCase (btnConfirm, ivClose) with snake_case, and bind uses each exactly as declared.
     */
    public final RelativeLayout headerLayout;
    public final ImageView ivClose;
    private final RelativeLayout rootView;
    public final TextView tvHint;
    public final TextView tvTitle;
    /**
     * This WheelView comes from com.contrarywind.view, a different class from the WheelView bound
     * in DialogStationChoiceBinding, so code shared between the two cannot treat the fields as one
     * type.
     */
    public final WheelView wheelView;

    private DialogSelectOperationBinding(RelativeLayout rootView, Button btnConfirm, View divider, RelativeLayout headerLayout, ImageView ivClose, TextView tvHint, TextView tvTitle, WheelView wheelView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.ivClose = ivClose;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectOperationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; when z is true the view is added to viewGroup afterwards, which
     * requires viewGroup to be non-null.
     */
    public static DialogSelectOperationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_select_operation, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is btnConfirm, divider, header_layout, ivClose, tvHint, tvTitle, wheelView. If
     * tvHint is absent, the first four succeed, the exception names tvHint, and tvTitle and
     * wheelView are not queried.
     */
    public static DialogSelectOperationBinding bind(View view) {
        String str;
        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        if (btnConfirm != null) {
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);
                if (headerLayout != null) {
                    ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
                    if (ivClose != null) {
                        TextView tvHint = (TextView) view.findViewById(R.id.tvHint);
                        if (tvHint != null) {
                            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                            if (tvTitle != null) {
                                WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);
                                if (wheelView != null) {
                                    // The root is cast to RelativeLayout only here, after every
                                    // child is found.
                                    return new DialogSelectOperationBinding((RelativeLayout) view, btnConfirm, divider, headerLayout, ivClose, tvHint, tvTitle, wheelView);
                                }
                                str = "wheelView";
                            } else {
                                str = "tvTitle";
                            }
                        } else {
                            str = "tvHint";
                        }
                    } else {
                        str = "ivClose";
                    }
                } else {
                    str = "headerLayout";
                }
            } else {
                str = "divider";
            }
        } else {
            str = "btnConfirm";
        }
        // Each else branch records the field name of the view that failed, and this single throw
        // reports it.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
