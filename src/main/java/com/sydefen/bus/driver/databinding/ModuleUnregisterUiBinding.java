/*
 * Holds typed references to a text view, a check box and two nested bindings for included layouts,
 * all under a RelativeLayout root. inflate builds the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each ID in order and wraps the two included
 * views in their own binding types. It constructs the instance only when all four lookups succeed;
 * otherwise a NullPointerException names the missing field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleUnregisterUiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemUnregisterBnt;

    /**
     * Binding made in bind from the view with ID layout_toolbar; that view's children are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final CheckBox unregisterCheckboxSelect;

    /**
     * Wraps the view with ID unregister_condition_unok through ItemUnregisterConditionBinding
     * rather than exposing that view directly.
     */
    @NonNull
    public final ItemUnregisterConditionBinding unregisterConditionUnok;

    private ModuleUnregisterUiBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemUnregisterBnt, @NonNull LayoutToolbarBinding layoutToolbar,
            @NonNull CheckBox unregisterCheckboxSelect,
            @NonNull ItemUnregisterConditionBinding unregisterConditionUnok) {
        this.rootView = rootView;
        this.itemUnregisterBnt = itemUnregisterBnt;
        this.layoutToolbar = layoutToolbar;
        this.unregisterCheckboxSelect = unregisterCheckboxSelect;
        this.unregisterConditionUnok = unregisterConditionUnok;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull 
    public static ModuleUnregisterUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull 
    public static ModuleUnregisterUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching with
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.module_unregister_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull 
    public static ModuleUnregisterUiBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingView;
        // Example: if item_unregister_bnt and layout_toolbar exist but unregister_checkbox_select
        // does not, the toolbar binding has already been built when the block exits, and the
        // message ends in unregisterCheckboxSelect.
        missingId: {
            missingView = "itemUnregisterBnt";
            TextView itemUnregisterBnt = rootView.findViewById(R.id.item_unregister_bnt);
            if (itemUnregisterBnt == null) {
                break missingId;
            }

            missingView = "layoutToolbar";
            View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Built between the null check and the next lookup, so it exists before later views
            // are checked.
            LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

            missingView = "unregisterCheckboxSelect";
            CheckBox unregisterCheckboxSelect = rootView.findViewById(R.id.unregister_checkbox_select);
            if (unregisterCheckboxSelect == null) {
                break missingId;
            }

            missingView = "unregisterConditionUnok";
            View unregisterConditionUnok = rootView.findViewById(R.id.unregister_condition_unok);
            if (unregisterConditionUnok == null) {
                break missingId;
            }
            // Same order as the toolbar: the raw view is null-checked first and only then passed
            // to the nested bind.
            ItemUnregisterConditionBinding binding_unregisterConditionUnok = ItemUnregisterConditionBinding.bind(unregisterConditionUnok);

            // Requires the root to be a RelativeLayout; this cast runs only after all four lookups
            // and both nested binds.
            return new ModuleUnregisterUiBinding((RelativeLayout) rootView, itemUnregisterBnt,
                    binding_layoutToolbar, unregisterCheckboxSelect,
                    binding_unregisterConditionUnok);
        }
        // Reports the field name, e.g. unregisterConditionUnok, not the XML ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
