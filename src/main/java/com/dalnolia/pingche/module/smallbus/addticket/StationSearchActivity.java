/*
 * Lets the user search for an address by keyword, then hands the picked Address back by posting it
 * on the default EventBus as event 1008 and closing the screen. launch packs the "from" and
 * "key_is_spel" extras. initData reads them, wires the list, adapter and listeners, and calls
 * setInputSearch last. Typed text flows from setInputSearch into searchAddress, which takes one of
 * two paths: it asks GaoDeSearchUtil for POIs, whose answer arrives later through onPoiSearched,
 * or it queries SmallBusApi with the current location. Both paths replace the adapter data through
 * resetData, and a failed or empty search clears the list.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.UIUtil;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.module.smallbus.adapter.SearchAddressAdapter;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.utils.GaoDeSearchUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the GaoDeSearchUtil listener in initData, so POI answers reach onPoiSearched
 * only after initData has run.
 */
public class StationSearchActivity extends AppBaseActivity
        implements GaoDeSearchUtil.PoiSearchLisent {

    @BindView(R.id.cancel)
    TextView mIvBack;
    @BindView(R.id.delete)
    ImageView mDeleteView;
    @BindView(R.id.input_word)
    EditText mSearchView;
    @BindView(R.id.search_list)
    RecyclerView mList;

    /**
     * The in-flight server search. searchAddress disposes it before starting another, so a slow
     * response for an older keyword cannot overwrite the results of a newer one.
     */
    private Disposable mSearchDisposable;
    private GaoDeSearchUtil mGaoDeSearchUtil;
    private SearchAddressAdapter mAddressAdapter;
    private int mFrom;
    private final int TYPE_ADDTICKRT_END = 30086;
    /**
     * mFrom is compared only with TYPE_ADDTICKRT_ON, which picks the departure hint in initData;
     * mFrom is also handed to the adapter.
     */
    private final int TYPE_ADDTICKRT_ON = 29986;
    /**
     * Backing list given to the adapter's constructor; the item click handler reads the tapped
     * Address from it by position.
     */
    private List<Address> mAddresses = new ArrayList<>();

    /**
     * Read from the "key_is_spel" extra. When true, searchAddress sends every keyword to the POI
     * search instead of the server, and the adapter is told through setIsAny.
     */
    private boolean isSpel;

    @Override
    protected int getContentView() {
        return R.layout.smallbus_activity_ui_search;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        // Both extras fall back to defaults, 0 and false, when the screen is started without
        // launch.
        mFrom = this.getIntent().getIntExtra("from", 0);
        isSpel = getIntent().getBooleanExtra("key_is_spel", false);

        mGaoDeSearchUtil = new GaoDeSearchUtil();
        // The listener is set before setInputSearch starts listening, so the first POI search
        // already has onPoiSearched to report to.
        mGaoDeSearchUtil.setLisent(this);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSearchView != null) {
                    AndroidUtils.hideInputMethod(mSearchView.getContext(), mSearchView);
                }
                onBackPressed();
            }
        });
        // Any scroll state change on the result list hides the soft keyboard.
        RxRecyclerView.scrollStateChanges(mList).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (mSearchView != null) {
                            AndroidUtils.hideInputMethod(mSearchView.getContext(), mSearchView);
                        }
                    }
                });
        mList.setLayoutManager(new LinearLayoutManager(this));
        mAddressAdapter = new SearchAddressAdapter(mAddresses);
        mAddressAdapter.setFrom(mFrom);
        mAddressAdapter.setIsAny(isSpel);
        mAddressAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mList, "暂无此地址，请重新输入吧", R.drawable.ic_empty_search_address));
        mList.addItemDecoration(new DrawableDivider(mAddressAdapter));
        mAddressAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mSearchView != null) {
                    AndroidUtils.hideInputMethod(mSearchView.getContext(), mSearchView);
                }
                // The selection leaves this screen only through the EventBus post of event 1008;
                // no activity result is set before finish.
                Address address = mAddresses.get(position);
                EventBus.getDefault().post(new EventBusEvent(1008, address));
                finish();
            }
        });
        mList.setAdapter(mAddressAdapter);

        // Only TYPE_ADDTICKRT_ON gets the departure hint; any other value, including the default
        // 0, gets the destination hint.
        if (mFrom == TYPE_ADDTICKRT_ON) {
            mSearchView.setHint("从哪里出发");
        } else {
            mSearchView.setHint("您要去哪儿");
        }
        // Text watching starts last, after the adapter exists, because every emitted keyword calls
        // mAddressAdapter.setWord.
        setInputSearch();
    }


    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "搜索";
    }

    private void setInputSearch() {

        // throttleLast emits only the latest text at the end of each 500 ms window. Typing "a",
        // "ab" and "abc" within one window sends just "abc" on to searchAddress. The subscription
        // ends at ON_DESTROY.
        RxTextView.afterTextChangeEvents(mSearchView)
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
                    public void accept(String keyword) {
                        // The keyword is trimmed, so "  park " is searched as "park", and an
                        // all-space input is still sent as an empty keyword.
                        StationSearchActivity.this.searchAddress(keyword.trim());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        UIUtil.renderEditText(mSearchView, mDeleteView);
        //使editText获得焦点
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
        mSearchView.requestFocus();
    }

    /**
     * Limits the POI search to the current operation city's name, falling back to an empty name
     * when App has no city.
     */
    private void searchPoiByKey(String word) {

        OperationCity city = App.getInstance().getCity();
        String cityName = "";
        if (city != null)
            cityName = city.name;
        mGaoDeSearchUtil.searchPoiByKey(word, cityName);
    }

    private void searchAddress(final String word) {
        // Coordinates become strings by concatenation; for example, latitude 31.23 becomes
        // "31.23". They are used only on the server path, while setWord runs on both paths before
        // any result arrives.
        final LatLng latLng = App.getInstance().getLatLng();
        String lat = "" + latLng.latitude;
        String lng = "" + latLng.longitude;
        mAddressAdapter.setWord(word);
        if (isSpel) {
            searchPoiByKey(word);
            return;
        }
        // Cancelling the previous request means only the response for the latest keyword reaches
        // resetData.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
            mSearchDisposable = null;
        }
        // Runs the request on the io scheduler and delivers on the main thread, where the adapter
        // is touched; bindUntilEvent ends it at ON_DESTROY.
        mSearchDisposable = SmallBusApi.getClientApi().searchAddress(word, lat, lng, "1")
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mLifecycleProvider.<ApiResult<List<Address>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Address>>>() {
                    @Override
                    public void accept(ApiResult<List<Address>> listApiResult) {
                        // A non-success result, like the error branch below, replaces the list
                        // with an empty one, so stale results for an older keyword do not remain.
                        if (listApiResult.isSuccess()) {
                            List<Address> dataBeans = listApiResult.data;
                            mAddressAdapter.resetData(dataBeans);
                        } else {
                            mAddressAdapter.resetData(new ArrayList<Address>());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mAddressAdapter.resetData(new ArrayList<Address>());
                    }
                });
    }


    /**
     * The extra keys here must match the keys read in initData.
     */
    public static void launch(Context context, int from, boolean isSpel) {
        Intent intent = new Intent(context, StationSearchActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("key_is_spel", isSpel);
        context.startActivity(intent);
    }

    @Override
    public void onPoiSearched(List<Address> poiList) {
        // Null and empty POI results both end in an empty list, the same as a failure on the
        // server path.
        dismissProcessDialog();
        if (poiList != null && poiList.size() > 0) {
            mAddressAdapter.resetData(poiList);
        } else {
            mAddressAdapter.resetData(new ArrayList<Address>());
        }
    }
}
