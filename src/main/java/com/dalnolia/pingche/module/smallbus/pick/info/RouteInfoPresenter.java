/*
 * Runs the street-pickup screen's address lookups and destination check against the small-bus
 * client API. Each call runs on the io scheduler, delivers on the scheduler built from mHandler
 * and is cut off at ON_DESTROY. Keyword search keeps its subscription in mSearchDisposable, so a
 * new search, disposable() or destroy() drops the one before it. The two map-point lookups and
 * judgeEndStation are not kept, so they run until they finish or the screen is destroyed.
 * Successful address lists go to the matching view method, and a non-success result or a thrown
 * error goes to showError.
 */
package com.dalnolia.pingche.module.smallbus.pick.info;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RouteInfoPresenter extends RouteInfoContract.IRouteInfoPresenter {
    /**
     * Holds only the latest keyword search and is replaced on every searchAddress call.
     */
    private Disposable mSearchDisposable;

    public RouteInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {
        disposable();
    }

    @Override
    public void searchAddress(RouteInfoCondition condition) {
        // Cancelling first stops a slower, earlier search from overwriting the list for the newer
        // keyword.
        disposable();
        mSearchDisposable = load(SmallBusApi.getClientApi().searchAddress(condition.keyword, condition.lat, condition.lng),
                new Consumer<List<SearchAddress>>() {
                    @Override
                    public void accept(List<SearchAddress> list) throws Exception {
                        mView.showAddressSuccess(list);
                    }
                });
    }

    @Override
    public void searchCurrentAddress(RouteInfoCondition condition) {
        // The subscription is not stored, so disposable() cannot cancel it, and overlapping calls
        // each reach showCurrentLocation.
        load(SmallBusApi.getClientApi().searchCurrentLocation(condition.latitude, condition.longtitude),
                new Consumer<List<SearchAddress>>() {
                    @Override
                    public void accept(List<SearchAddress> list) throws Exception {
                        mView.showCurrentLocation(list);
                    }
                });
    }

    @Override
    public void searchFirstCurrentAddress(RouteInfoCondition condition) {
        load(SmallBusApi.getClientApi().searchCurrentLocation(condition.latitude, condition.longtitude),
                new Consumer<List<SearchAddress>>() {
                    @Override
                    public void accept(List<SearchAddress> list) throws Exception {
                        mView.showFirstCurrentLocation(list);
                    }
                });
    }

    @Override
    public void judgeEndStation(RouteInfoCondition condition) {
        // Both start and end must be set on the condition, because a null one throws before any
        // request is sent. A successful reply carries no list, only the success flag.
        SmallBusApi.getClientApi().judgeEndStation(condition.start.lat, condition.start.lng,
                condition.end.lat, condition.end.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showJudgeSuccess();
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
    public void disposable() {
        // Can be called again without effect: a null reference before the first search and an
        // already disposed search are both skipped.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
    }

    /** Runs an address call and hands a successful list to the view; failures are shown as errors. */
    private Disposable load(Flowable<ApiResult<List<SearchAddress>>> call, final Consumer<List<SearchAddress>> onList) {
        // Shared by the three address calls: the caller decides which view method gets the list,
        // and failures are handled the same way for all of them.
        return call.subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<SearchAddress>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<SearchAddress>>>() {
                    @Override
                    public void accept(ApiResult<List<SearchAddress>> result) throws Exception {
                        // result.data is passed on as it is, so a successful envelope without data
                        // hands null to the view.
                        if (result.isSuccess()) {
                            onList.accept(result.data);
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
}
