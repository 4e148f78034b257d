/*
 * Pairs the picker screen with its presenter. The view hands a search condition to search. The
 * presenter answers through showAddressSuccess with the addresses found. The view is the
 * AddressChooseActivity list and map, and the presenter is AddressChoosePresenter.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.chartered.Address;

import java.util.List;

public interface AddressChooseContract {
    abstract class IAddressChoosePresenter extends AppBaseActivityPresenter<IAddressChooseView> {

        public IAddressChoosePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                                       PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        /**
         * The condition's fields are read when the request is built, so later changes by the view
         * do not alter a request already sent.
         */
        public abstract void search(AddressChooseCondition condition);
    }

    interface IAddressChooseView extends AppBaseView<IAddressChoosePresenter> {

        /**
         * Called on the main thread after a successful search. The first address is already
         * flagged as selected when the list is not empty.
         */
        void showAddressSuccess(List<Address> data);
    }
}
