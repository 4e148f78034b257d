/*
 * Pairs the withdrawal detail view with its presenter type. The view interface adds nothing to
 * AppBaseView. The abstract presenter only forwards a lifecycle provider typed to Lifecycle
 * events, and a PausedHandler, to AppBaseActivityPresenter.
 */
package com.sydefen.bus.driver.module.netbus.user.record.detail;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface WithdrawRecordDetailContract
{
    
    interface IWithdrawRecordDetailView extends AppBaseView<IWithdrawRecordDetailPresenter>
    {
        
    }
    
    abstract class IWithdrawRecordDetailPresenter extends AppBaseActivityPresenter<IWithdrawRecordDetailView>
    {
        public IWithdrawRecordDetailPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider , PausedHandler handler)
        {
            super(lifecycleProvider , handler);
        }
        
    }
    
}
