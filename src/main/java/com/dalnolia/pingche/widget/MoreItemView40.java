/*
 * Builds the same kind of list row as MoreItemView, but from its own layout and styleable set: an
 * icon, title, description, divider, trailing arrow and status icon. Construction inflates and
 * caches the children before reading XML attributes, which use them, and the setters then change
 * single parts. It reads no hint, has no title setters, and uses one 14sp default for both the
 * title and description sizes.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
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
public class MoreItemView40 extends LinearLayout {

	private ImageView mIcon;
	private TextView  mTitle;
	private TextView  mDesc;
	private View      mDivide;
	private ImageView mIconNext;
	private ImageView mIconStatus;

	public MoreItemView40(Context context) {
		this(context, null);
	}

	public MoreItemView40(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoreItemView40(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
		initAttrs(context, attrs);
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		if (attrs!=null) { // 有自定义属性
			// Indices here follow R.styleable.MoreItemView40 and differ from MoreItemView's, so
			// each must match that declaration's attribute order.
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoreItemView40);
			int iconId = ta.getResourceId(4, 0); // 默认是0, 即没有icon
			int title = ta.getResourceId(5, R.string.more_item_default); // 默认的title
			String desc = ta.getString(0);
			// The dimension comes back in pixels, and the default is 14sp converted to pixels.
			// The size is applied in pixels. Zero or less keeps the layout's size.
			float defSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
			float titleSize = ta.getDimension(6, defSize);
			// Logs the pixel size in use, for example 42.0 on a screen whose scaled density is 3
			// when no size is set.
			Log.d("MoreItemView40", "initAttrs: "+titleSize);
			if (titleSize>0) {
				mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
			}
			float descSize = ta.getDimension(1, defSize);
			if (descSize>0) {
				mDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
			}
			// The divider and the trailing arrow default to shown, and the icon flag defaults to
			// whether an icon resource was given.
			boolean divideVisibility = ta.getBoolean(7, true);
			boolean iconVisibility = ta.getBoolean(3, iconId>0);
			boolean iconNextVisibility = ta.getBoolean(2, true);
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
			// Only a given description replaces the layout's text.
			if (desc!=null) {
				mDesc.setText(desc);
			}
			// Returns the TypedArray for reuse after the last read.
			ta.recycle();
		}
	}

	private void initView(Context context) {
		inflate(context, R.layout.item_more_40, this);
		mIcon = (ImageView) findViewById(R.id.icon);
		mTitle = (TextView) findViewById(R.id.title);
		mDivide = findViewById(R.id.divide);
		mDesc = (TextView) findViewById(R.id.desc);
		mIconNext = (ImageView) findViewById(R.id.ic_next);
		mIconStatus = (ImageView) findViewById(R.id.status);
		this.setBackgroundResource(R.color.white);
	}

	/**
	 * Applies to any view: false uses GONE, so the view also gives up its space.
	 */
	public void setDivideVisibility(View view, boolean show) {
		if (show) {
			view.setVisibility(VISIBLE);
		} else {
			view.setVisibility(GONE);
		}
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
	 * The text is trimmed, so whitespace-only text comes back empty.
	 */
	public String getDesc() {
		return mDesc.getText().toString().trim();
	}

	public void setIconNext(boolean aBoolean) {
		if (aBoolean) {
			mIconNext.setVisibility(VISIBLE);
		} else {
			mIconNext.setVisibility(GONE);
		}
	}

	/**
	 * Zero or less hides the status icon without clearing its previous image.
	 */
	public void setIconStatus(int iconId) {
		if (iconId>0) {
			mIconStatus.setImageResource(iconId);
			mIconStatus.setVisibility(VISIBLE);
		} else {
			mIconStatus.setVisibility(GONE);
		}
	}
}
