/*
 * A RelativeLayout that inflates its own layout with a check image and a label. setSelect keeps
 * the view's selected state and the image's visibility together, using INVISIBLE so the layout
 * keeps the image's space.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

/**
 * One option of a 已有/暂无 pair: its text and a check mark shown while it is the selected one.
 */
public class SelectTextView extends RelativeLayout {

    private ImageView mSelectImg;
    private TextView mSelectTv;

    public SelectTextView(Context context) {
        this(context, null);
    }

    public SelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.select_text_ui, this, true);
        mSelectImg = findViewById(R.id.select_img);
        mSelectTv = findViewById(R.id.select_tv);
    }

    public void setSelectText(String text) {
        mSelectTv.setText(text);
    }

    public void setSelect(boolean select) {
        // setSelected also passes the state to the inflated children, so selector drawables in
        // them follow it.
        setSelected(select);
        mSelectImg.setVisibility(select ? VISIBLE : INVISIBLE);
    }
}
