/*
 * Wires UnRegisterActivity to its layout. It fills the toolbar, button and checkbox fields from
 * the decor view or a given root. Only the button gets a debouncing listener, which calls
 * target.onClick; the checkbox's listener is set by the activity. unbind clears the fields and the
 * listener once and throws if called again.
 */
package com.sydefen.bus.driver.module.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class UnRegisterActivity_ViewBinding implements Unbinder {
    private UnRegisterActivity target;

    /**
     * Kept so unbind can remove the button's click listener after the activity's field has been
     * cleared.
     */
    private View mOKView;

    public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_unregister_bnt, "field 'mOK' and method 'onClick'");
        target.mOK = Utils.castView(view, R.id.item_unregister_bnt, "field 'mOK'", TextView.class);
        mOKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A missing id or a view that is not a CheckBox makes this call throw.
        target.mSelectCheckBox = Utils.findRequiredViewAsType(source, R.id.unregister_checkbox_select, "field 'mSelectCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        UnRegisterActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mOK = null;
        target.mSelectCheckBox = null;

        mOKView.setOnClickListener(null);
        mOKView = null;
    }
}
