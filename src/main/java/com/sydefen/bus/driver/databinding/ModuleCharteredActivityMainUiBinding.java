/*
 * Binds the module_chartered_activity_main_ui layout: a RelativeLayout root holding a RecyclerView
 * inside a SwipeRefreshLayout, a StateViewLayout, two FrameLayout buttons and an embedded toolbar
 * section. Inflation delegates to bind. bind finds the eight child views by id and wraps the
 * toolbar view in its own LayoutToolbarShadowBinding. It throws NullPointerException naming the
 * first missing view before any instance is built.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

/**
 * module_chartered_activity_main_ui.xml对应的Binding类
 */
public final class ModuleCharteredActivityMainUiBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FrameLayout btnGuide;

    @NonNull
    public final FrameLayout btnUserInfo;

    @NonNull
    public final RelativeLayout layoutBottom;

    /**
     * Not a view but a binding object created by LayoutToolbarShadowBinding.bind from the view
     * with id layout_tool; that view's children are reached through it.
     */
    @NonNull
    public final LayoutToolbarShadowBinding layoutTool;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final StateViewLayout stateView;

    /**
     * Swapping btnGuide and btnUserInfo, both FrameLayout, would still compile and bind them to
     * the wrong fields, so the call in bind must keep this order.
     */
    private ModuleCharteredActivityMainUiBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull View bottomDivider,
                                                 @NonNull FrameLayout btnGuide,
                                                 @NonNull FrameLayout btnUserInfo,
                                                 @NonNull RelativeLayout layoutBottom,
                                                 @NonNull LayoutToolbarShadowBinding layoutTool,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull SwipeRefreshLayout refreshLayout,
                                                 @NonNull StateViewLayout stateView) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.btnGuide = btnGuide;
        this.btnUserInfo = btnUserInfo;
        this.layoutBottom = layoutBottom;
        this.layoutTool = layoutTool;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree detached from any parent; the caller attaches getRoot.
     */
    @NonNull
    public static ModuleCharteredActivityMainUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCharteredActivityMainUiBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's own root, which
        // bind needs; a non-null parent only lets the inflater create LayoutParams for that root.
        View root = inflater.inflate(R.layout.module_chartered_activity_main_ui, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCharteredActivityMainUiBinding bind(@NonNull View rootView) {
        int id;
        // Field name reported when a required view is missing
        String name;
        // Lookups run in alphabetical field order and each null breaks out past the return; with
        // recycler_view and state_view both missing, the message names recyclerView.
        missingId:
        {
            id = R.id.bottom_divider;
            name = "bottomDivider";
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.btn_guide;
            name = "btnGuide";
            FrameLayout btnGuide = rootView.findViewById(id);
            if (btnGuide == null) {
                break missingId;
            }

            id = R.id.btn_user_info;
            name = "btnUserInfo";
            FrameLayout btnUserInfo = rootView.findViewById(id);
            if (btnUserInfo == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            name = "layoutBottom";
            RelativeLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_tool;
            name = "layoutTool";
            // Found as a plain View first, so the null check and the reported name layoutTool
            // apply to it like any other view.
            View layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }
            // The raw view is not kept; only this nested binding reaches the constructor, and it
            // is created before the remaining three lookups run.
            LayoutToolbarShadowBinding binding_layoutTool = LayoutToolbarShadowBinding.bind(layoutTool);

            id = R.id.recycler_view;
            name = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            name = "refreshLayout";
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.state_view;
            name = "stateView";
            // StateViewLayout comes from the project base package; a different class under
            // state_view fails the assignment with ClassCastException.
            StateViewLayout stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            // The RelativeLayout cast on rootView runs only after every lookup has passed.
            return new ModuleCharteredActivityMainUiBinding((RelativeLayout) rootView,
                    bottomDivider, btnGuide, btnUserInfo, layoutBottom, binding_layoutTool,
                    recyclerView, refreshLayout, stateView);
        }
        // The message ends with the field name held in name, such as layoutTool, not the numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
