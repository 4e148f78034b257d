/*
 * Builds a reusable list row with an icon, title, description, divider, trailing arrow and status
 * icon. The constructor first inflates the layout and caches the children, then applies any XML
 * attributes, which needs those children to exist. After that, the public setters change single
 * parts. Without an AttributeSet, as when the row is built in code, it keeps whatever the layout
 * defines until the setters are called.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.sydefen.bus.driver.R;

/**
 * 更多页面通用的view
 */
public class MoreItemView extends LinearLayout {

	private ImageView mIcon;
	private TextView  mTitle;
	private TextView  mDesc;
	private View      mDivide;
    private ImageView mIconNext;
    private ImageView mIconStatus;

	public MoreItemView(Context context) {
		this(context, null);
	}

	public MoreItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
		initAttrs(context, attrs);
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		if (attrs!=null) { // 有自定义属性
			// The numeric indices below are positions in the R.styleable.MoreItemView array, so
			// they depend on that declaration's attribute order.
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoreItemView);
			int iconId = ta.getResourceId(5, 0); // 默认是0, 即没有icon
			int title = ta.getResourceId(6, R.string.more_item_default); // 默认的title
			String desc = ta.getString(0);
			String descHint = ta.getString(2);
			// getDimension returns pixels, and the sp defaults are converted to pixels here.
			// setTextSize is then given the value in pixels. A size of zero or less keeps the
			// layout's size.
			float titleSize = ta.getDimension(7, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
			if (titleSize>0) {
				mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
			}
			float descSize = ta.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
			if (descSize>0) {
				mDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
			}
			// The divider and the trailing arrow default to shown, and the icon flag defaults to
			// whether an icon resource was given.
			boolean divideVisibility = ta.getBoolean(8, true);
			boolean iconVisibility = ta.getBoolean(4, iconId>0);
            boolean iconNextVisibility = ta.getBoolean(3, true);
			if (iconId>0) { // 有icon
				mIcon.setVisibility(VISIBLE);
				mIcon.setImageResource(iconId);
			} else {
				mIcon.setVisibility(GONE);
			}
			mTitle.setText(title);
			setDivideVisibility(mDivide, divideVisibility);
			// This runs after the iconId check, so this flag, by default true only when an icon is
			// set, decides the icon's final visibility.
			setDivideVisibility(mIcon, iconVisibility);
            setDivideVisibility(mIconNext, iconNextVisibility);
			// A hint or description is applied only when given, so an absent one leaves the
			// layout's value in place.
			if (descHint!=null) {
				mDesc.setHint(descHint);
			}
			if (desc!=null) {
				mDesc.setText(desc);
			}
			// Returns the TypedArray for reuse, so this must come after the last read.
			ta.recycle();
		}
	}

	private void initView(Context context) {
		inflate(context, R.layout.item_more, this);
		mIcon = (ImageView) findViewById(R.id.icon);
		mTitle = (TextView) findViewById(R.id.title);
		mDivide = findViewById(R.id.divide);
		mDesc = (TextView) findViewById(R.id.desc);
        mIconNext = (ImageView) findViewById(R.id.ic_next);
        mIconStatus = (ImageView) findViewById(R.id.status);
		this.setBackgroundResource(R.color.white);
	}

	/**
	 * Works on any view despite its name: false uses GONE, so the hidden view also gives up its
	 * space.
	 */
	public void setDivideVisibility(View view, boolean show) {
		if (show) {
			view.setVisibility(VISIBLE);
		} else {
			view.setVisibility(GONE);
		}
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	/**
	 * Unlike the pixel sizes set from XML, this value is in dp: a size of 15 becomes 15dp.
	 */
	public void setTitleSize(int size) {
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setTitleColor(@ColorInt int color) {
		mTitle.setTextColor(color);
	}

	public void setDesc(String text) {
		mDesc.setText(text);
	}

    public void setDescColor(@ColorInt int color) {
        mDesc.setTextColor(color);
    }

	/**
	 * Trims surrounding whitespace, so a description of only spaces reads as an empty string.
	 */
	public String getDesc() {
		return mDesc.getText().toString().trim();
	}

    public void setIconNext(boolean aBoolean) {
		if(aBoolean) {
            mIconNext.setVisibility(VISIBLE);
        } else {
            mIconNext.setVisibility(GONE);
        }
    }

    /**
     * Any id of zero or less hides the status icon and leaves its previous image in place.
     */
    public void setIconStatus(int iconId) {
        if (iconId > 0) {
            mIconStatus.setImageResource(iconId);
            mIconStatus.setVisibility(VISIBLE);
        } else {
            mIconStatus.setVisibility(GONE);
        }
    }
}
