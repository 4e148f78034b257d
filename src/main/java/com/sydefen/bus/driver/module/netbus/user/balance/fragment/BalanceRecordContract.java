/*
 * Couples the balance list view and its presenter. The presenter receives a BalanceRecordCondition
 * through queryBalances. It answers the view through showBalanceRecords, or through showError,
 * which is inherited from AppBaseView. The presenter's lifecycle provider and PausedHandler are
 * handed to AppBaseFragmentPresenter.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.BalanceDetailBean;
import com.sydefen.bus.driver.base.AppBaseFragmentPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

import java.util.List;

public interface BalanceRecordContract {
    interface IBalanceRecordView extends AppBaseView<IBalanceRecordPresenter> {
        /**
         * Receives one page of records; the list can be empty but is never null when it comes from
         * BalanceRecordPresenter.
         */
        void showBalanceRecords(List<BalanceDetailBean> records);
    }

    abstract class IBalanceRecordPresenter extends AppBaseFragmentPresenter<IBalanceRecordView> {

        public IBalanceRecordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * Implementations read the type, index and size fields of the condition at the time of the
         * call.
         */
        public abstract void queryBalances(BalanceRecordCondition condition);
    }
}
