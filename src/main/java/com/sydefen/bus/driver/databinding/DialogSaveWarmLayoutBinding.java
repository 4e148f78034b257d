/*
 * Wraps the view tree inflated from dialog_save_warm_layout, whose root is a RelativeLayout, and
 * keeps direct references to its seven children so callers can wire them without further lookups.
 * Either inflate overload builds the tree and hands it to bind. bind resolves each child by
 * resource ID and constructs the binding only when all are found; otherwise it throws. The fields
 * are fixed once constructed, and getRoot returns the same view that was passed to bind.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogSaveWarmLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree: the view given to bind, cast to RelativeLayout, and the object
     * getRoot returns.
     */
    private final RelativeLayout rootView;
    public final TextView saveCancel;
    public final ImageView saveClose;
    public final TextView saveContent;
    public final TextView saveOk;
    public final View saveTop;
    public final ImageView saveWarmImg;
    public final TextView tvTitle;

    private DialogSaveWarmLayoutBinding(RelativeLayout rootView, TextView saveCancel, ImageView saveClose, TextView saveContent, TextView saveOk, View saveTop, ImageView saveWarmImg, TextView tvTitle) {
        this.rootView = rootView;
        this.saveCancel = saveCancel;
        this.saveClose = saveClose;
        this.saveContent = saveContent;
        this.saveOk = saveOk;
        this.saveTop = saveTop;
        this.saveWarmImg = saveWarmImg;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attachment, so the root gets no parent-derived
     * layout parameters.
     */
    public static DialogSaveWarmLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so a given parent only supplies layout parameters. When z is
     * true the view is then added to viewGroup by hand, so z true with a null viewGroup fails with
     * a NullPointerException at addView.
     */
    public static DialogSaveWarmLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_save_warm_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks children up in a fixed order and stops at the first missing one. For example, if
     * save_cancel and save_close resolve but save_content does not, the exception names
     * saveContent and the later IDs are never queried.
     */
    public static DialogSaveWarmLayoutBinding bind(View view) {
        String str;
        TextView saveCancel = (TextView) view.findViewById(R.id.save_cancel);
        if (saveCancel != null) {
            ImageView saveClose = (ImageView) view.findViewById(R.id.save_close);
            if (saveClose != null) {
                TextView saveContent = (TextView) view.findViewById(R.id.save_content);
                if (saveContent != null) {
                    TextView saveOk = (TextView) view.findViewById(R.id.save_ok);
                    if (saveOk != null) {
                        View saveTop = view.findViewById(R.id.save_top);
                        if (saveTop != null) {
                            ImageView saveWarmImg = (ImageView) view.findViewById(R.id.save_warm_img);
                            if (saveWarmImg != null) {
                                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeed; the cast of the
                                    // root throws ClassCastException if the passed view is not a
                                    // RelativeLayout.
                                    return new DialogSaveWarmLayoutBinding((RelativeLayout) view, saveCancel, saveClose, saveContent, saveOk, saveTop, saveWarmImg, tvTitle);
                                }
                                str = "tvTitle";
                            } else {
                                str = "saveWarmImg";
                            }
                        } else {
                            str = "saveTop";
                        }
                    } else {
                        str = "saveOk";
                    }
                } else {
                    str = "saveContent";
                }
            } else {
                str = "saveClose";
            }
        } else {
            str = "saveCancel";
        }
        // The message carries the binding field name, not the XML ID, e.g. tvTitle rather than
        // tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
