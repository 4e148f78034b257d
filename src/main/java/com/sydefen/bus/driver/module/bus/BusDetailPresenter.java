/*
 * Sends the departure request for a bus on a line and reports the outcome back to the view. The
 * call runs on the IO scheduler, its result is delivered on the main thread, and the subscription
 * ends when the lifecycle reaches ON_DESTROY. A successful API result passes its LinePlan to
 * showDepartureSuccess. An unsuccessful result and a thrown error both go to showError, so the
 * view sees at most one of the two callbacks per request.
 */
package com.sydefen.bus.driver.module.bus;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BusDetailPresenter extends BusDetailContract.IBusDetailPresenter {

    public BusDetailPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void departure(BusDetailCondition condition) {
        // The driver id comes from the base condition, and the bus and line ids come from the
        // fields the activity sets before calling.
        Api.getDriverApi().depart(condition.getDriverId(),condition.busId,condition.linedId)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> result) throws Exception {
                        if (result.isSuccess()){
                            mView.showDepartureSuccess(result.data);
                        }else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors are turned into a display message, so the
                        // view handles them the same way as a server-side failure.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Nothing is released here, because the request's lifetime is already bounded by the
     * ON_DESTROY binding above.
     */
    @Override
    protected void destroy() {

    }
}
