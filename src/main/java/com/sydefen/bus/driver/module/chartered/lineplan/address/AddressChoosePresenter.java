/*
 * Runs address searches for the picker. Each call disposes any request still in flight, so only
 * the newest query's result reaches the view. The request runs on an IO thread, delivers on the
 * main thread and is bound until ON_DESTROY. Only successful results reach the view, with the
 * first address flagged as selected to match the camera pan that showAddressSuccess performs.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressChoosePresenter extends AddressChooseContract.IAddressChoosePresenter {

    /**
     * Subscription of the most recent search; replaced on each call.
     */
    private Disposable mDisposable;

    public AddressChoosePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void search(AddressChooseCondition condition) {

        // For example, if the user types and then pans before the keyword request returns, that
        // request is disposed so its stale list cannot replace the location results.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        String keyword = condition.keyword;
        // An empty keyword is sent as null, so a location-only search carries no keyword at all.
        if (TextUtils.isEmpty(condition.keyword)) {
            keyword = null;
        }

        mDisposable = Api.getTripApi().searchDestination(keyword, condition.lat, condition.lng,
                condition.destinationLat, condition.destinationLng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Address>>>() {
                    @Override
                    public void accept(ApiResultNew<List<Address>> moduleCommonResult) throws Exception {
                        if (moduleCommonResult.isSuccess()) {

                            // The first address is marked so its row shows the confirm button when
                            // the list is rebound.
                            if (moduleCommonResult.data.size() > 0) {
                                moduleCommonResult.data.get(0).isSelected = true;
                            }
                            mView.showAddressSuccess(moduleCommonResult.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

}
