/*
 * Provides an on-screen numeric keypad. Construction inflates the layout, wires the cancel button
 * to hide this view, and fills a three-column grid with twelve key labels through an
 * InputNumAdapter. Key presses reach callers only through the listener passed to
 * setOnItemClickListener, and getItems maps a clicked position back to its label.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.dialog.InputNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputNumView extends LinearLayout {

    private ImageView mCancelView;
    private RecyclerView mRecyclerView;
    private InputNumAdapter mAdapter;
    private BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener mListener;

    public InputNumView(Context context) {
        this(context, null);
    }

    public InputNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.module_uplus_dialog_input_number, this);
        mCancelView = findViewById(R.id.cancel);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE hides the keypad and frees its space but keeps the view attached, so
                // setting it visible again shows it unchanged.
                InputNumView.this.setVisibility(GONE);
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        // Twelve keys in three columns give four rows, filled row by row: 1 2 3, 4 5 6, 7 8 9,
        // then . 0 del, so position 9 is the decimal point and position 11 is del.
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        data.add("7");
        data.add("8");
        data.add("9");
        data.add(".");
        data.add("0");
        data.add("del");

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new InputNumAdapter(data);
        mRecyclerView.setAdapter(mAdapter);
    }

    public List<String> getItems() {
        return mAdapter.getData();
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener listener) {
        mAdapter.setOnRecyclerViewItemClickListener(listener);
    }

}
