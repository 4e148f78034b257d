/*
 * Binds the dialog_share layout: a LinearLayout root holding a divider View, a RecyclerView and
 * two TextViews. The inflate overloads produce the tree and call bind. bind finds each child by ID
 * and throws on the first one that is absent, so a returned binding has every field set.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogShareBinding implements ViewBinding {
    public final View divider;
    /**
     * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager, so
     * callers configure it themselves.
     */
    public final RecyclerView list;
    private final LinearLayout rootView;
    public final TextView shareCancel;
    public final TextView title;

    private DialogShareBinding(LinearLayout rootView, View divider, RecyclerView list, TextView shareCancel, TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.list = list;
        this.shareCancel = shareCancel;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogShareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated view is added to viewGroup explicitly, so viewGroup must then be
     * non-null.
     */
    public static DialogShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_share, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The divider is looked up as a plain View, so a view of any type with that ID is accepted.
     * The other three lookups cast and would throw ClassCastException on a mismatched type.
     */
    public static DialogShareBinding bind(View view) {
        String str;
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
            if (list != null) {
                TextView shareCancel = (TextView) view.findViewById(R.id.share_cancel);
                if (shareCancel != null) {
                    TextView title = (TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        // Reached only after divider, list, share_cancel and title all resolve.
                        return new DialogShareBinding((LinearLayout) view, divider, list, shareCancel, title);
                    }
                    str = "title";
                } else {
                    str = "shareCancel";
                }
            } else {
                str = "list";
            }
        } else {
            str = "divider";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
