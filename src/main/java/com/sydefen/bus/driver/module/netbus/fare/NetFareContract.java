/*
 * Declares the two roles for the fare screen. IView receives one success and one failure callback
 * per request, and each failure carries a message. IPresenter declares the four requests that
 * produce those callbacks. Its constructor passes the lifecycle provider and handler up to
 * AppBaseActivityPresenter, where the implementation reads them to bind requests to the screen and
 * to deliver results.
 */
package com.sydefen.bus.driver.module.netbus.fare;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.module.netbus.body.ExtraFareBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;

public interface NetFareContract {

    interface IView extends AppBaseView<IPresenter> {

        /**
         * Only the fare lookup returns data; the bean may be null, so implementations check it.
         */
        void onGetOrderFareSuccess(NetCalFareBean fareBean);

        void onGetOrderFareFailure(String error);

        void onAddExtraFareSuccess();

        void onAddExtraFareFailure(String error);


        void onUpdateTaxiFareSuccess();

        void onUpdateTaxiFareFailure(String error);

        void onConfirmArriveSuccess();

        void onConfirmArriveFailure(String error);

    }

    abstract class IPresenter extends AppBaseActivityPresenter<IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void getOrderFare(FareBody fareBody);

        public abstract void addExtraFare(ExtraFareBody fareBody);

        public abstract void updateTaxiFare(TaxiFareBody fareBody);

        public abstract void confirmArrive(TaxiFareBody fareBody);

    }
}
