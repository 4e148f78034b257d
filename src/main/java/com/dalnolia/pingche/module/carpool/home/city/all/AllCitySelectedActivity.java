/*
 * Lets the user pick a city in one of three ways: from a grouped full list, from a keyword search,
 * or from the city where the device is now. The chosen city is posted on the default EventBus and
 * the screen closes. initData wires both lists and the search box and asks the presenter for every
 * city. The presenter answers through the show* callbacks, which fill the adapters and the side
 * index bar. Location updates run from onResume until onPause. A successful fix passes its
 * coordinates through mCondition to queryCurrentCity. The resolved city then enables the
 * current-location row.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.carpool.AllCity;
import com.dalnolia.pingche.module.carpool.home.city.all.view.SideIndexBar;
import com.dalnolia.pingche.utils.ScreenUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 展示城市的Activity
 */
public class AllCitySelectedActivity extends AppLocationActivity<AllCitySelectContract.ICitySelectView, AllCitySelectContract.ICitySelectPresenter> implements AllCitySelectContract.ICitySelectView,
        BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, SideIndexBar.OnIndexTouchedChangedListener {
    public static final String FROM_SMALL_BUS = "from_smallbus";
    public static final String FROM_SEARCH = "from_search";
    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_SMALLBUS = "small_bus";

    @BindView(R.id.tv_cur_location)
    TextView mCurLocationView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    SideIndexBar mSideIndexBar;
    @BindView(R.id.cp_overlay)
    TextView mOverlayView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.input_city)
    EditText mInputCityView;
    @BindView(R.id.input_word)
    TextView mInputView;
    @BindView(R.id.search_recyclerView)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.layout_all_city)
    View mLayoutAllCity;
    private AllCitySelectAdapter mAdapter;

    /**
     * One query object is reused for all three presenter requests. Location updates set its
     * lat/lng and searches set its keyword, so each request also carries whatever earlier steps
     * wrote.
     */
    private AllCitySelectCondition mCondition = new AllCitySelectCondition();
    // 记录当前定位的城市
    private OperationCity mCity;
    // 提供给adapter显示列表的数据源
    private List<OperationCity> mCities = new ArrayList<>();
    // 保存后台返回的原始数据
    private List<AllCity> mAllCities = new ArrayList<>();
    /**
     * This search-result adapter is separate from mAdapter, so searching never disturbs the full
     * list or its sticky headers.
     */
    private AllCitySelectAdapter mSearchAdapter;
    private List<OperationCity> mSearchCities = new ArrayList<>();

    // 用于侧边栏显示的items
    private List<String> mItems = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AllCitySelectedActivity.class));
    }

    @Override
    public String getClassName() {
        return AllCitySelectedActivity.class.getName();
    }

    @Override
    protected AllCitySelectContract.ICitySelectPresenter initPresenter() {
        // The presenter gets the lifecycle provider and handler, so it can deliver results back
        // through this view's show* callbacks.
        return new AllCitySelectPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_carpool_activity_all_city_select_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "选择城市";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The row stays disabled until showCurrentCitySuccess sets mCity, so a tap cannot send a
        // city before one has been resolved.
        mCurLocationView.setText("定位中...");
        mCurLocationView.setEnabled(false);
        mCurLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCity(mCity);
            }
        });

        mInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllCitySelectAdapter(mCities);
        // Both decorations take the adapter itself, so dividers and sticky headers follow whatever
        // data the adapter is later reset with.
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        // The initial fetch completes in showListCitySuccess, or in showError, which closes the
        // screen.
        mPresenter.queryAllCity(mCondition);

        mSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        mSideIndexBar.setOverlayTextView(mOverlayView).setOnIndexChangedListener(this);

        // Only the last edit in each 500 ms window gets through. The text is handed to the main
        // thread and is disposed at ON_DESTROY; it is trimmed before searching.
        RxTextView.afterTextChangeEvents(mInputCityView)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .switchMap(new Function<TextViewAfterTextChangeEvent, Observable<String>>() {
                    @Override
                    public Observable<String> apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        return Observable.just(textViewAfterTextChangeEvent.getEditable().toString());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<String>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        searchCity(s.trim());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new AllCitySelectAdapter(mSearchCities);
        mSearchRecyclerView.addItemDecoration(new DrawableDivider(mSearchAdapter));
        mSearchRecyclerView.setAdapter(mSearchAdapter);
        // This empty view is shown when a search returns no rows.
        mSearchAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mSearchRecyclerView, "暂无此城市，请重新输入吧", R.drawable.ic_empty_search_address));
        mSearchAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OperationCity city = mSearchCities.get(position);
                sendCity(city);
            }
        });
    }

    // 根据输入框的内容搜索城市
    private void searchCity(String keyword) {
        // An empty or all-space entry (already trimmed) brings back the full list without querying
        // the presenter.
        if (TextUtils.isEmpty(keyword)) {
            mSearchRecyclerView.setVisibility(View.GONE);
            mLayoutAllCity.setVisibility(View.VISIBLE);
        } else {
            mSearchRecyclerView.setVisibility(View.VISIBLE);
            mLayoutAllCity.setVisibility(View.GONE);

            // The keyword is stored on the shared condition, so the search request also carries
            // the last known coordinates.
            mCondition.keyword = keyword;
            mPresenter.queryCityByName(mCondition);
        }
    }

    @Override
    public void onIndexChanged(String index, int position) {
        Log.d("lgq", "onIndexChanged: " + index + " " + position);
        if (mAdapter == null) {
            return;
        }
        // Finds the first row whose cityKey equals the touched letter. For rows keyed A, A, B,
        // touching "B" gives 2. If nothing matches, the value stays 0 and the list jumps to the
        // top.
        int indexCount = 0;
        for (int i = 0; i < mCities.size(); i++) {
            if (mCities.get(i).cityKey.equals(index)) {
                indexCount = i;
                break;
            }
        }
        Log.d("lgq", "onIndexChanged indexCount: " + indexCount);
        mRecyclerView.scrollToPosition(indexCount);
        // An offset of 0 pins the matched row to the top edge instead of just scrolling it into
        // view.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView
                .getLayoutManager();
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(indexCount, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is only requested while the screen is in the foreground.
        activate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        deactivate();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Any non-zero error code is ignored, so the row keeps showing "定位中..." and stays
        // disabled.
        if (aMapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            mCondition.lat = aMapLocation.getLatitude();
            mCondition.lng = aMapLocation.getLongitude();
            mPresenter.queryCurrentCity(mCondition);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked adapter position is used directly as an index into mCities.
        OperationCity city = mCities.get(position);
        sendCity(city);
    }

    @Override
    public void showListCitySuccess(List<AllCity> allCities) {
        this.mAllCities = allCities;
        // Flattens the groups. A group with key "B" and two names becomes two rows, both keyed
        // "B". mItems gets one key per group, in the order the groups arrive.
        List<OperationCity> cities = new ArrayList<>();
        for (AllCity city : allCities) {
            for (String name : city.cityNames) {
                OperationCity city1 = new OperationCity();
                city1.name = name;
                city1.cityKey = city.cityKey;
                cities.add(city1);
            }
            mItems.add(city.cityKey);
        }
        // The index bar is fed the group keys, and onIndexChanged matches them against each row's
        // cityKey.
        mSideIndexBar.update(mItems);
        // The adapter gets both the raw groups and the flattened rows.
        mAdapter.setAllCities(mAllCities);
        mAdapter.resetData(cities);
    }

    @Override
    public void showCurrentCitySuccess(OperationCity city) {
        // Location stops once a city is resolved. Otherwise it runs from onResume until onPause.
        deactivate();
        // The fix's coordinates are copied onto the resolved city, so the posted city carries the
        // located position.
        this.mCity = city;
        mCity.lat = mCondition.lat;
        mCity.lng = mCondition.lng;
        mCurLocationView.setText("当前定位城市：" + city.name);
        mCurLocationView.setEnabled(true);
    }

    // 发送EventBus并finish当前Activity
    private void sendCity(OperationCity city) {
        // 发送EventBus
        EventBus.getDefault().post(new EventBusEvent(6000, city));
        // Each selection path (current city, list row or search row) ends here, so picking a city
        // always closes the screen.
        finish();
    }

    @Override
    public void showSearchCitySuccess(List<OperationCity> cities) {
        // Search results replace the previous contents of the search list.
        mSearchAdapter.resetData(cities);
    }

    @Override
    public void showSearchFailed(String msg) {
        // A failed search only shows a message; the screen stays open for another try.
        toastMsg(msg);
    }

    @Override
    public void showError(String msg) {
        // A failed full-list fetch closes the screen as well as showing the message.
        toastMsg(msg);
        finish();
    }
}
