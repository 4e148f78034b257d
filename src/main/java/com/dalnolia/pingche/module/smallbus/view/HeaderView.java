/*
 * Drop-down header for the driver's home screen that shows passenger counts, the verification code
 * and the next station, with two collapsible parts. The stretch icon folds or unfolds the counts
 * block (`mLlUp`). Tapping the station row either closes the station list or sets `mIsShowStation`
 * and asks `INextStationListener` for stations. When the station data arrives through
 * `setStationSuccess`, the list is sized to fit and animated open, but only while that flag is
 * still set. Both collapsing and expanding go through `AnimationUtil`.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.dialog.adapter.StationAdapter;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.utils.AnimationUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class HeaderView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Receives `showStation()` when the station row is tapped while the list is hidden; it must be
     * set before that tap, because `onClick` calls it without a null check.
     */
    private INextStationListener mListener;

    public void setListener(INextStationListener listener) {
        mListener = listener;
    }

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private LinearLayout mLlUp;
    private TextView mOffCount;
    private TextView mOnCount;
    private TextView mCarCount;
    private TextView mVerifyCode;
    private TextView mNextStation;
    private ImageView mUpAndDown;
    private RelativeLayout mLayoutStation;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to `StationAdapter`; later contents are replaced through
     * `mAdapter.resetData` rather than by swapping this reference.
     */
    private List<Station> mStations = new ArrayList<>();
    private StationAdapter mAdapter;
    /**
     * Set when the user asks for the station list and cleared when they close it;
     * `setStationSuccess` reads it to decide whether newly loaded data should animate the list
     * open.
     */
    private boolean mIsShowStation = false;

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.module_home_header, this);
        mLlUp = (LinearLayout) findViewById(R.id.ll_up);
        mOffCount = (TextView) findViewById(R.id.tv_off_count);
        mOnCount = (TextView) findViewById(R.id.tv_on_count);
        mCarCount = (TextView) findViewById(R.id.tv_car_count);
        mVerifyCode = (TextView) findViewById(R.id.tv_verify_code);
        mNextStation = (TextView) findViewById(R.id.tv_next_station);
        mUpAndDown = (ImageView) findViewById(R.id.iv_stretch);
        mLayoutStation = (RelativeLayout) findViewById(R.id.layout_station);
        mUpAndDown.setOnClickListener(this);
        mLayoutStation.setOnClickListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new StationAdapter(mStations);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is what the adapter shows when `resetData` receives an empty list, which
        // is why `setStationSuccess` gives the list a fixed 60dp height in that case.
        mAdapter.setEmptyView(ToolBarUtils.getStationEmptyView(LayoutInflater.from(mContext), mRecyclerView, "暂无下一站信息，请耐心等待呼叫~"));
    }

    /**
     * The header ends up GONE on every path, both for a null and a non-null plan; a non-null plan
     * still fills the count, station and code fields so they are ready if the view is shown
     * elsewhere.
     */
    public void setHeaderInfo(LinePlan plan) {
        setVisibility(View.GONE);
        if (plan != null) {
            setVisibility(View.GONE);
            updatePassengerInfo(plan);
            mVerifyCode.setText("验证码：" + plan.code);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * The plan must be non-null here. Negative counts are shown as "0", and an empty next-station
     * name falls back to a "none" placeholder after the same prefix.
     */
    public void updatePassengerInfo(LinePlan plan) {
        if (plan.willGetOffNum >= 0) {
            mOffCount.setText(plan.willGetOffNum + "");
        } else {
            mOffCount.setText("0");
        }
        if (plan.willGoOnNum >= 0) {
            mOnCount.setText(plan.willGoOnNum + "");
        } else {
            mOnCount.setText("0");
        }
        if (plan.passengersNum >= 0) {
            mCarCount.setText(plan.passengersNum + "");
        } else {
            mCarCount.setText("0");
        }
        if (!TextUtils.isEmpty(plan.nextStationName)) {
            mNextStation.setText("下一站：" + plan.nextStationName);
        } else {
            mNextStation.setText("下一站：暂无");
        }
    }

    /**
     * Collapses the station list without clearing `mIsShowStation`, so a later `setStationSuccess`
     * can animate it open again.
     */
    public void setInVisilble() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            AnimationUtil.disappear(mRecyclerView, mRecyclerView.getHeight());
        }
    }

    /**
     * Picks the list height the show animation targets, at 40dp per row, capped at five rows or
     * fixed at 60dp for the empty view; for example, 3 stations give 120dp and 8 give 200dp.
     * `data` must be non-null.
     */
    public void setStationSuccess(List<Station> data) {
        int height;
        if (data.size() > 0) {
            // Beyond five rows the layout height is pinned to 5 × 40dp so the list scrolls instead
            // of growing; with 1–5 rows only the animation target changes and the layout params
            // are left alone.
            if (data.size() > 5) {
                height = AndroidUtils.dp2px(mContext, 40);
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                layoutParams.height = 5 * height;
                mRecyclerView.setLayoutParams(layoutParams);
                height = layoutParams.height;
            } else {
                height = AndroidUtils.dp2px(mContext, 40);
                height = height * data.size();
            }
            mAdapter.resetData(data);
        } else {
            // An empty list gets a 60dp layout height so the empty-state message has room.
            height = AndroidUtils.dp2px(mContext, 60);
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = height;
            height = layoutParams.height;
            mRecyclerView.setLayoutParams(layoutParams);
            mAdapter.resetData(data);
        }
        // The list only opens if the user tapped the station row and has not closed it since.
        if (mIsShowStation) {
            AnimationUtil.show(mRecyclerView, height);
        }
    }

    @Override
    public void onClick(View v) {
        // The icon's selected state records that the block is collapsed: selected expands it back
        // to a fixed 110dp, and unselected collapses it from its current measured height.
        if (v.getId() == R.id.iv_stretch) {
            if (mUpAndDown.isSelected()) {
                mUpAndDown.setSelected(false);
                int height = AndroidUtils.dp2px(mContext, 110);
                AnimationUtil.show(mLlUp, height);
            } else {
                mUpAndDown.setSelected(true);
                int height = mLlUp.getHeight();
                AnimationUtil.disappear(mLlUp, height);
            }
        }

        // The two ids are checked separately, so each branch runs only for its own view.
        if (v.getId() == R.id.layout_station) {
            if (mRecyclerView.getVisibility() == View.VISIBLE) {
                mIsShowStation = false;
                int height = mRecyclerView.getHeight();
                AnimationUtil.disappear(mRecyclerView, height);
            } else {
                mIsShowStation = true;
                // The flag is set before the request so the answer arriving through
                // `setStationSuccess` finds it already true.
                mListener.showStation();
            }
        }
    }
}
