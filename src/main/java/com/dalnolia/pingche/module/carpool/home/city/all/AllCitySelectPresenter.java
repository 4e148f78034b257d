/*
 * Loads the operation-city list for the picker and answers in three ways. The full-list query
 * turns the cities into groups with group and sends them to showListCitySuccess. The search query
 * fetches the same list again and filters it by name on the client. The current-city query asks
 * the server with the condition's coordinates. Each request runs on the io scheduler, is delivered
 * through the page handler and is bound to ON_DESTROY.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.carpool.AllCity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker presenter on the operation-city list (car/address/listOperationCity): the list is
 * grouped by each city's key for the index bar; the search matches names containing the keyword.
 */
public class AllCitySelectPresenter extends AllCitySelectContract.ICitySelectPresenter {

    public AllCitySelectPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Groups cities by cityKey in the order the keys first appear; header ids count from 1.
     */
    static List<AllCity> group(List<OperationCity> cities) {
        // A null list gives an empty group list, never null.
        List<AllCity> groups = new ArrayList<>();
        if (cities == null) {
            return groups;
        }
        for (OperationCity city : cities) {
            // Cities without a cityKey are grouped under their firstAlphabet instead.
            String key = city.cityKey != null ? city.cityKey : city.firstAlphabet;
            AllCity group = null;
            // Linear search over the groups built so far, so grouping takes about cities times
            // groups comparisons.
            for (AllCity g : groups) {
                if (g.cityKey.equals(key)) {
                    group = g;
                }
            }
            if (group == null) {
                group = new AllCity();
                group.cityKey = key;
                group.cityNames = new ArrayList<>();
                // headerId is the group's 1-based position. For example, keys B, A, B give group B
                // with headerId 1, holding the first and third names, and group A with headerId 2.
                group.headerId = groups.size() + 1;
                groups.add(group);
            }
            // Only the city's name goes into the group; its other fields are not kept.
            group.cityNames.add(city.name);
        }
        return groups;
    }

    @Override
    public void queryAllCity(AllCitySelectCondition condition) {
        SmallBusApi.getAddressApi().listOperationCity()
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<OperationCity>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<OperationCity>>>() {
                    @Override
                    public void accept(ApiResult<List<OperationCity>> result) throws Exception {
                        if (result.isSuccess()) {
                            // Grouping runs in the success consumer, after observeOn, not on the
                            // io thread.
                            mView.showListCitySuccess(group(result.data));
                        } else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryCityByName(final AllCitySelectCondition condition) {
        // The keyword is read once when the query starts, so later changes to the condition do not
        // affect this search.
        final String keyword = condition.keyword;
        SmallBusApi.getAddressApi().listOperationCity()
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<OperationCity>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<OperationCity>>>() {
                    @Override
                    public void accept(ApiResult<List<OperationCity>> result) throws Exception {
                        // Server failures and thrown errors both go to showSearchFailed, not
                        // showError, so a failed search is handled apart from a failed full-list
                        // load.
                        if (!result.isSuccess()) {
                            mView.showSearchFailed(result.getMessage());
                            return;
                        }
                        List<OperationCity> found = new ArrayList<>();
                        if (result.data != null) {
                            for (OperationCity city : result.data) {
                                // Case-sensitive substring match that keeps the server's order. An
                                // empty keyword matches every city with a name, and cities with a
                                // null name are skipped.
                                if (city.name != null && city.name.contains(keyword)) {
                                    found.add(city);
                                }
                            }
                        }
                        // Delivered even when no city matched.
                        mView.showSearchCitySuccess(found);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showSearchFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryCurrentCity(AllCitySelectCondition condition) {
        SmallBusApi.getAddressApi().queryCurrentCity(condition.lat, condition.lng)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<OperationCity>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OperationCity>>() {
                    @Override
                    public void accept(ApiResult<OperationCity> result) throws Exception {
                        // Only a successful answer that carries a city reaches the view; a
                        // failure, empty data or a thrown error produces no callback at all.
                        if (result.isSuccess() && result.data != null) {
                            mView.showCurrentCitySuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    protected void destroy() {
    }
}
