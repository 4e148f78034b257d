/*
 * Calls the trip API for the home page, order taking and order detail, and hands each result to
 * the attached view. Every call runs its request on the io scheduler, is delivered through the
 * page's handler and is bound to ON_DESTROY, so a destroyed page gets no callback. A successful
 * ApiResult goes to the matching show method. A server failure sends its message to showError, and
 * a thrown error sends ExceptionUtil's message there.
 */
package com.dalnolia.pingche.module.carpool.home;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.HomePageResult;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.carpool.InterCityCarpoolApi;
import com.dalnolia.pingche.network.carpool.body.OrderOneBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Home page and order taking of the intercity carpool home, on InterCityCarpoolApi's TripApi.
 */
public class CarpoolHomePresenter extends CarpoolHomeContract.IHomePresenter {

    public CarpoolHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void queryHomePage(double lat, double lng) {
        // Only the coordinates are sent; 0.0 values are passed unchanged when the caller has no
        // position.
        InterCityCarpoolApi.getTripApi().homepage(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<HomePageResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<HomePageResult>>() {
                    @Override
                    public void accept(ApiResult<HomePageResult> result) throws Exception {
                        if (result.isSuccess()) {
                            // result.data may be null on success; the home activity then shows two
                            // empty lists.
                            mView.showHomePageSuccess(result.data);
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
    public void confirmOrder(CarpoolOrder order) {
        // Only carpoolRequestId is copied into the request body; no other order field is sent.
        OrderOneBody body = new OrderOneBody();
        body.carpoolRequestId = order.carpoolRequestId;
        // The same call serves the home's direct take and the detail page's 接单 button; the order
        // returned by the server goes to showConfirmSuccess.
        InterCityCarpoolApi.getTripApi().orderConfirm(body)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<CarpoolOrder>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<CarpoolOrder>>() {
                    @Override
                    public void accept(ApiResult<CarpoolOrder> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showConfirmSuccess(result.data);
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
    public void queryOrderDetail(CarpoolOrder order) {
        // The detail is looked up by three ids of the order passed in: the carpool request id, the
        // driver request id and the line plan id.
        InterCityCarpoolApi.getTripApi().orderDetail(order.carpoolRequestId, order.driverRequestId, order.linePlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<CarpoolOrder>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<CarpoolOrder>>() {
                    @Override
                    public void accept(ApiResult<CarpoolOrder> result) throws Exception {
                        if (result.isSuccess()) {
                            // A null detail is passed through; RouteDetailActivity ignores it and
                            // keeps the order it was launched with.
                            mView.showOrderDetail(result.data);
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

    /**
     * Nothing to release here; the subscriptions end through the ON_DESTROY binding.
     */
    @Override
    protected void destroy() {
    }
}
