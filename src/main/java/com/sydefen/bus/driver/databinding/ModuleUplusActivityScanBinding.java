/*
 * Holds typed references to four children of a layout rooted in a RelativeLayout: a text view, a
 * LinearLayout, an AppCompat Toolbar and a ZXingView from a QR-code scanning library. Either
 * inflate overload creates the layout and sends its root to bind. bind looks up the four IDs in
 * order and builds the instance only if each is found; otherwise it throws a NullPointerException
 * naming the first missing field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sydefen.bus.driver.R;

public final class ModuleUplusActivityScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView flashlightButton;

    @NonNull
    public final LinearLayout layoutScan;

    /**
     * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view with ID
     * toolbar must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ZXingView zxingview;

    private ModuleUplusActivityScanBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView flashlightButton, @NonNull LinearLayout layoutScan,
            @NonNull Toolbar toolbar, @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.flashlightButton = flashlightButton;
        this.layoutScan = layoutScan;
        this.toolbar = toolbar;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull 
    public static ModuleUplusActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull 
    public static ModuleUplusActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater returns the layout's own root; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.module_uplus_activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull 
    public static ModuleUplusActivityScanBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingView;
        // If flashlight_button and layout_scan are found but toolbar is not, the block exits at
        // the third check and zxingview is never looked up.
        missingId: {
            missingView = "flashlightButton";
            TextView flashlightButton = rootView.findViewById(R.id.flashlight_button);
            if (flashlightButton == null) {
                break missingId;
            }

            missingView = "layoutScan";
            LinearLayout layoutScan = rootView.findViewById(R.id.layout_scan);
            if (layoutScan == null) {
                break missingId;
            }

            missingView = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingView = "zxingview";
            ZXingView zxingview = rootView.findViewById(R.id.zxingview);
            if (zxingview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast happens only once all four views are
            // found.
            return new ModuleUplusActivityScanBinding((RelativeLayout) rootView, flashlightButton,
                    layoutScan, toolbar, zxingview);
        }
        // Reports the field name, e.g. zxingview, after the fixed prefix text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
