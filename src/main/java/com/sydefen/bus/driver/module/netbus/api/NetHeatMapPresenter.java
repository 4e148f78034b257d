/*
 * Requests heat-map data for a HeatBody on the IO scheduler and passes a successful list to the
 * view on the main thread, ending the stream at ON_DESTROY.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.module.netbus.body.HeatBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.HeatBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NetHeatMapPresenter extends NetHeatMapContract.IHeatMapPresenter{
    public NetHeatMapPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    public void getHeatMap(HeatBody body) {
        Api.getHomeApi().getHeatMap(body).subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<HeatBean>>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<List<HeatBean>> listApiResultNew) throws Exception {
                        // Only a successful result is forwarded, and its data goes through
                        // unchecked, so the view may receive null; a failed result is dropped.
                        if(listApiResultNew.isSuccess()){
                            mView.onHeatMapSucessfull(listApiResultNew.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Transport errors are swallowed: the view gets no callback and nothing is
                    // logged.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Nothing to release, as the only request is bound to the lifecycle.
     */
    @Override
    protected void destroy() {

    }
}
