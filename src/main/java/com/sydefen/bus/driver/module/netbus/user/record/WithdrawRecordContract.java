/*
 * Defines the view side, which receives one page of records or an error message, and the abstract
 * presenter. The presenter takes a page index and passes its lifecycle provider and handler to the
 * shared base presenter.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.CashRecord;

import java.util.List;

public interface WithdrawRecordContract {
    interface IWithdrawRecordView extends AppBaseView<IWithdrawRecordPresenter> {
        void showRecords(List<CashRecord> records);
    }

    abstract class IWithdrawRecordPresenter extends AppBaseActivityPresenter<IWithdrawRecordView> {
        public IWithdrawRecordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        /**
         * index is the page number to fetch. The activity passes 0 for the first page.
         */
        public abstract void listWithdrawal(int index);
    }
}
