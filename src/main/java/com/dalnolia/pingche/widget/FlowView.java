/*
 * Shows one step of a multi-step progress indicator: an icon, a title and a divider on each side.
 * Construction inflates the layout and caches the four child views. After that, any of the public
 * init methods can be called. Each one sets the icon, the title text, the title color and the
 * visibility of both dividers, so the last call decides the whole look. Title colors are read
 * through the App singleton's resources, so that instance must exist before these methods run.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;

public class FlowView extends LinearLayout {

    private TextView mTitleView;
    private ImageView mIconView;
    private View mDivideLeftView;
    private View mDivideRightView;

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_identification_tab, this);
        mDivideLeftView = findViewById(R.id.divide_left);
        mDivideRightView = findViewById(R.id.divide_right);
        mIconView = findViewById(R.id.ic_flow_icon);
        mTitleView = findViewById(R.id.tv_title);
        // Bold is simulated by the paint rather than by a bold typeface, so it works with whatever
        // typeface the layout sets.
        mTitleView.getPaint().setFakeBoldText(true);
    }

    public void initSubmit() {
        mIconView.setImageResource(R.drawable.icon_blue_cash);
        mTitleView.setText("已提交");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.blue_1B6FFF));
        // INVISIBLE rather than GONE keeps the divider's space, so the icon and title stay in the
        // same place as in steps that show both dividers.
        mDivideLeftView.setVisibility(View.INVISIBLE);
        mDivideRightView.setVisibility(View.VISIBLE);
        mDivideRightView.setBackgroundResource(R.color.blue_1B6FFF);
    }

    /**
     * Same as initCheckAll, except that the right divider is gray instead of blue.
     */
    public void initCheck() {
        mIconView.setImageResource(R.drawable.icon_blue_cash);
        mTitleView.setText("待审核");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.blue_1B6FFF));
        mDivideLeftView.setVisibility(View.VISIBLE);
        mDivideLeftView.setBackgroundResource(R.color.blue_1B6FFF);
        mDivideRightView.setVisibility(View.VISIBLE);
        mDivideRightView.setBackgroundResource(R.color.gray_e4e4e4);
    }

    public void initCheckAll() {
        mIconView.setImageResource(R.drawable.icon_blue_cash);
        mTitleView.setText("待审核");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.blue_1B6FFF));
        mDivideLeftView.setVisibility(View.VISIBLE);
        mDivideLeftView.setBackgroundResource(R.color.blue_1B6FFF);
        mDivideRightView.setVisibility(View.VISIBLE);
        mDivideRightView.setBackgroundResource(R.color.blue_1B6FFF);
    }

    /**
     * The icon, title and left divider are gray here, while initSuccessAll draws the same step in
     * blue.
     */
    public void initSuccess() {
        mIconView.setImageResource(R.drawable.icon_gray_right);
        mTitleView.setText("提现到账");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.gray_e4e4e4));
        mDivideLeftView.setVisibility(View.VISIBLE);
        mDivideLeftView.setBackgroundResource(R.color.gray_e4e4e4);
        mDivideRightView.setVisibility(View.INVISIBLE);
    }

    /**
     * The left divider stays blue while the title turns red and the right divider is hidden.
     */
    public void initFial() {
        mIconView.setImageResource(R.drawable.notice_fail);
        mTitleView.setText("提现失败");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.red_FF5C32));
        mDivideLeftView.setVisibility(View.VISIBLE);
        mDivideLeftView.setBackgroundResource(R.color.blue_1B6FFF);
        mDivideRightView.setVisibility(View.INVISIBLE);
    }

    public void initSuccessAll() {
        mIconView.setImageResource(R.drawable.icon_blue_cash);
        mTitleView.setText("提现到账");
        mTitleView.setTextColor(App.getInstance().getResources().getColor(R.color.blue_1B6FFF));
        mDivideLeftView.setVisibility(View.VISIBLE);
        mDivideLeftView.setBackgroundResource(R.color.blue_1B6FFF);
        mDivideRightView.setVisibility(View.INVISIBLE);
    }
}
