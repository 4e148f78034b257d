/*
 * Shows the operating-city list under a header holding the located city and up to three recent
 * picks, plus a keyword search that replaces the list with results while text is present. initData
 * wires the views, then fires three presenter requests: city list, history and current city. The
 * presenter answers through the ICitySelectView callbacks below, which fill the side index, the
 * header and both adapters. Every pick, from any of these places, goes through sendCity, which
 * records it in the stored history and finishes with RESULT_OK. mCondition is shared by the list
 * and current-city requests, and locate refills its coordinates each time it runs.
 */
package com.sydefen.bus.driver.module.netbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.DBKeys;
import com.sydefen.bus.driver.module.netbus.adapter.CitySearchAdapter;
import com.sydefen.bus.driver.module.netbus.adapter.CitySelectAdapter;
import com.sydefen.bus.driver.module.netbus.api.CitySelectContract;
import com.sydefen.bus.driver.module.netbus.api.CitySelectPresenter;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.module.carpool.home.city.all.view.SideIndexBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 网约车注册选择城市: operating cities grouped by first letter, the located city, the last picked
 * cities and a search. The picked city goes back to the caller as the "city" extra of request
 * REQUEST_CITY.
 */
public class CitySelectedActivity extends AppBaseActivity<CitySelectContract.ICitySelectView, CitySelectContract.ICitySelectPresenter>
        implements CitySelectContract.ICitySelectView, SideIndexBar.OnIndexTouchedChangedListener {
    /**
     * Request code passed to startActivityForResult in launch; callers compare it in
     * onActivityResult before reading the "city" extra.
     */
    public static final int REQUEST_CITY = 20000;
    /**
     * Maximum length of the stored pick history; it matches the three history views built in
     * initData, and showHistoryCitySuccess fills only as many entries as there are views.
     */
    private static final int HISTORY_SIZE = 3;

    @BindView(R.id.cancel)
    TextView mCancelView;
    @BindView(R.id.city_layout)
    View mCityLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    SideIndexBar mSideIndexBar;
    @BindView(R.id.cp_overlay)
    TextView mOverlayView;
    @BindView(R.id.input_word)
    EditText mInputView;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mSearchRecyclerView;

    private TextView mCurLocationView;
    private TextView[] mHistoryViews;
    private CitySelectAdapter mAdapter;
    private CitySearchAdapter mSearchAdapter;
    /**
     * Given to the main adapter and read back by the item click and side-index handlers, so
     * adapter rows and indexes into this list have to line up.
     */
    private final List<OperationCity> mCities = new ArrayList<>();
    /**
     * Given to the search adapter; a search item click indexes into it.
     */
    private final List<OperationCity> mSearchCities = new ArrayList<>();
    /**
     * Request input reused for the list query and every current-city query.
     */
    private final CitySelectCondition mCondition = new CitySelectCondition();
    /**
     * Last result of the current-city query; null until one arrives or when it came back empty,
     * and in that case tapping the location row does nothing.
     */
    private OperationCity mCurrentCity;

    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CitySelectedActivity.class), REQUEST_CITY);
    }

    @Override
    protected CitySelectContract.ICitySelectPresenter initPresenter() {
        return new CitySelectPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_city_select;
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
        ToolBarUtils.requestStatusBarLight(this, true);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached, so it gets that parent's
        // layout params and is added only as the adapter's header.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_city_header, mRecyclerView, false);
        mCurLocationView = header.findViewById(R.id.tv_cur_location);
        // One TextView per history slot, in slot order; their count fixes how many history entries
        // can be shown.
        mHistoryViews = new TextView[]{header.findViewById(R.id.tv_history_1),
                header.findViewById(R.id.tv_history_2), header.findViewById(R.id.tv_history_3)};
        mCurLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentCity != null) {
                    sendCity(mCurrentCity);
                }
            }
        });
        // The change action re-runs locate with whatever position the app holds at that moment.
        header.findViewById(R.id.tv_cur_loca_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate();
            }
        });

        mAdapter = new CitySelectAdapter(mCities);
        // The header takes the first row, which is why onIndexChanged shifts positions by one.
        mAdapter.addHeaderView(header);
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sendCity(mCities.get(position));
            }
        });
        mSideIndexBar.setOverlayTextView(mOverlayView).setOnIndexChangedListener(this);

        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new CitySearchAdapter(mSearchCities);
        mSearchRecyclerView.addItemDecoration(new DrawableDivider(mSearchAdapter));
        mSearchRecyclerView.setAdapter(mSearchAdapter);
        // Shown by the search adapter whenever its list is empty, for example after showError
        // clears it.
        mSearchAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_search_city_empty, mSearchRecyclerView, false));
        mSearchAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sendCity(mSearchCities.get(position));
            }
        });

        // The search runs only after the text has stayed unchanged for 300 ms, so typing "ab"
        // quickly sends one query rather than one per letter. skipInitialValue stops an empty
        // search when subscribing. observeOn moves debounced events, which arrive on a background
        // scheduler, back to the main thread before views are touched. The stream is disposed at
        // ON_DESTROY.
        RxTextView.afterTextChangeEvents(mInputView)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<TextViewAfterTextChangeEvent>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent event) {
                        // Trimming makes input of only spaces count as empty, which brings the
                        // city list back.
                        searchCity(event.getEditable().toString().trim());
                    }
                }, new Consumer<Throwable>() {
                    // Errors in the text stream are consumed here instead of being raised as
                    // unhandled.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });

        // The three loads are independent of each other. At the list call, mCondition still holds
        // the default lat and lng of 0.0, because locate fills them only afterwards.
        mPresenter.listOperationCity(mCondition);
        mPresenter.queryHistoryCityList();
        locate();
    }

    /** The current city from the last location the app got. */
    private void locate() {
        // No new fix is requested. A null cached position reports failure at once and sends no
        // query.
        LatLng latLng = App.getInstance().getLatLng();
        if (latLng == null) {
            onCurrentCityFail();
            return;
        }
        // The placeholder stays until onCurrentCitySuccess or onCurrentCityFail replaces it.
        mCurLocationView.setText("定位中...");
        mCondition.lat = latLng.latitude;
        mCondition.lng = latLng.longitude;
        mPresenter.queryCurrentCity(mCondition);
    }

    private void searchCity(String keyword) {
        // An empty keyword hides the results and shows the city list again; the previous results
        // stay in the adapter until the next search.
        if (TextUtils.isEmpty(keyword)) {
            mSearchRecyclerView.setVisibility(View.GONE);
            mCityLayout.setVisibility(View.VISIBLE);
            return;
        }
        mSearchRecyclerView.setVisibility(View.VISIBLE);
        mCityLayout.setVisibility(View.GONE);
        // The adapter gets the keyword before the query is sent; the results arrive later in
        // showSearchListCitySuccess.
        mSearchAdapter.setWord(keyword);
        mPresenter.queryCitySearch(keyword);
    }

    /** Keeps the city as the newest history entry (last HISTORY_SIZE) and returns it to the caller. */
    private void sendCity(OperationCity city) {
        // History is read from storage on every pick, defaulting to an empty list when nothing is
        // stored.
        LinkedList<OperationCity> history = DBUtils.read(DBKeys.KEY_CITY_HISTORY_LIST, new LinkedList<OperationCity>());
        // Walking backwards lets remove(i) drop entries without skipping the next one. Every entry
        // with the same cityId is removed, so a city appears at most once.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).cityId == city.cityId) {
                history.remove(i);
            }
        }
        // The newest pick goes to the end and the oldest are dropped from the front. With [A, B,
        // C] stored, picking B gives [A, C, B]; picking D then gives [A, C, B, D], trimmed to [C,
        // B, D].
        history.addLast(city);
        while (history.size() > HISTORY_SIZE) {
            history.removeFirst();
        }
        DBUtils.write(DBKeys.KEY_CITY_HISTORY_LIST, history);
        // The picked city travels in the "city" extra, and the caller reads it with the same key.
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    public void onIndexChanged(String index, int position) {
        for (int i = 0; i < mCities.size(); i++) {
            if (index.equals(mCities.get(i).firstAlphabet)) {
                // the list's first row is the header
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i + 1, 0);
                return;
            }
        }
    }

    @Override
    public void showListCitySuccess(List<OperationCity> cityLists) {
        // Builds the side-bar letters as distinct firstAlphabet values in the order they first
        // appear, skipping cities without one: letters A, A, B, empty, C give [A, B, C].
        List<String> index = new ArrayList<>();
        for (OperationCity city : cityLists) {
            if (!TextUtils.isEmpty(city.firstAlphabet) && !index.contains(city.firstAlphabet)) {
                index.add(city.firstAlphabet);
            }
        }
        mSideIndexBar.update(index);
        mAdapter.resetData(cityLists);
    }

    @Override
    public void onCurrentCitySuccess(OperationCity currentCity) {
        mCurrentCity = currentCity;
        // A null city counts as a failed location and also clears mCurrentCity.
        mCurLocationView.setText(currentCity == null ? "定位失败" : currentCity.name);
    }

    @Override
    public void onCurrentCityFail() {
        mCurLocationView.setText("定位失败");
    }

    @Override
    public void showHistoryCitySuccess(LinkedList<OperationCity> cityLists) {
        // Slot i shows entry i of the list. With two entries the third view is hidden, and entries
        // beyond the view count are ignored.
        for (int i = 0; i < mHistoryViews.length; i++) {
            final OperationCity city = i < cityLists.size() ? cityLists.get(i) : null;
            mHistoryViews[i].setVisibility(city == null ? View.GONE : View.VISIBLE);
            if (city != null) {
                // Falls back to cityName when name is empty.
                mHistoryViews[i].setText(TextUtils.isEmpty(city.name) ? city.cityName : city.name);
                // The listener is replaced on every refresh, so it always sends the city now shown
                // in that slot.
                mHistoryViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendCity(city);
                    }
                });
            }
        }
    }

    @Override
    public void showSearchListCitySuccess(List<OperationCity> cityLists) {
        mSearchAdapter.resetData(cityLists);
    }

    @Override
    public void showError(String message) {
        // The list is emptied only while search results are visible, so a failed search shows the
        // empty view rather than old results; the city list is never cleared here.
        if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
            mSearchAdapter.resetData(new ArrayList<OperationCity>());
        }
        toastMsg(message);
    }
}
