package com.sydefen.bus.driver.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;

/**
 * Status bar, toolbar, list and input helpers shared by the screens of both package roots.
 */
public class ToolBarUtils {

    /**
     * Status bar in white with dark icons (light = true) or light icons (light = false).
     */
    public static void requestStatusBarLight(Activity activity, boolean light) {
        requestStatusBarLight(activity, light, light ? Color.WHITE : Color.BLACK);
    }

    /**
     * Status bar in the given colour; light = true asks for dark icons on it.
     */
    public static void requestStatusBarLight(Activity activity, boolean light, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Empty-list view: picture above the description.
     */
    public static View getEmptyView(LayoutInflater inflater, RecyclerView recyclerView, String desc, int drawableRes) {
        View view = inflater.inflate(R.layout.view_empty, recyclerView, false);
        ((TextView) view.findViewById(R.id.desc)).setText(desc);
        ((ImageView) view.findViewById(R.id.empty)).setImageResource(drawableRes);
        return view;
    }

    /**
     * Empty view of the station list: description only.
     */
    public static View getStationEmptyView(LayoutInflater inflater, RecyclerView recyclerView, String desc) {
        View view = inflater.inflate(R.layout.view_empty_station, recyclerView, false);
        ((TextView) view.findViewById(R.id.desc)).setText(desc);
        return view;
    }

    /**
     * Adds a text button at the right end of the toolbar and returns it for its click listener.
     */
    public static TextView addBtn2ToolbarRight(Toolbar toolbar, LayoutInflater inflater, String text) {
        TextView button = (TextView) inflater.inflate(R.layout.view_toolbar_right_text, toolbar, false);
        button.setText(text);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        toolbar.addView(button, params);
        return button;
    }

    /**
     * Page title in bold.
     */
    public static void updateTitleText(TextView titleView) {
        if (titleView != null) {
            titleView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * The list asks its adapter for the next page when its last row comes into view.
     */
    public static void setRecyclerViewLoadMore(final BaseRecyclerViewAdapter adapter, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || !(rv.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    adapter.loadMore();
                }
            }
        });
    }

    public static void stopRefresh(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The delete button shows while the field holds text; a tap on it clears the field.
     */
    public static void renderEditText(EditText editText, ImageView deleteView) {
        renderEditText(editText, deleteView, null);
    }

    /**
     * As above; listener (may be null) is told after the field was cleared.
     */
    public static void renderEditText(final EditText editText, final ImageView deleteView,
                                      final View.OnClickListener listener) {
        if (deleteView == null) {
            return;
        }
        deleteView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                deleteView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void renderAddressEditText(EditText editText, ImageView deleteView) {
        renderEditText(editText, deleteView, null);
    }
}
