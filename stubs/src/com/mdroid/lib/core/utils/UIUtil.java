package com.mdroid.lib.core.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the private base library's UI helpers (written from the app's callers): a title
 * centred in a Toolbar, and an edit field with a clear button.
 */
public final class UIUtil {
    private UIUtil() {
    }

    /** Shows the title centred in the toolbar (one title view per toolbar) and returns its view. */
    public static TextView setCenterTitle(Toolbar toolbar, String title) {
        toolbar.setTitle("");
        TextView titleView = null;
        Object tag = toolbar.getTag(com.mdroid.lib.core.R.id.toolbar);
        if (tag instanceof TextView) {
            titleView = (TextView) tag;
        } else {
            titleView = new TextView(toolbar.getContext());
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            toolbar.addView(titleView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            toolbar.setTag(com.mdroid.lib.core.R.id.toolbar, titleView);
        }
        titleView.setText(title);
        return titleView;
    }

    /** The delete view shows while the field holds text; a tap on it clears the field. */
    public static void renderEditText(final EditText editText, final View deleteView) {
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
            }
        });
    }
}
