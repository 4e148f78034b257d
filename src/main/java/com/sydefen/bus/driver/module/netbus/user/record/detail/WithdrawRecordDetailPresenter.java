/*
 * Concrete presenter for the detail screen: it hands the lifecycle provider and handler to the
 * contract's base class and has nothing to release on destroy.
 */
package com.sydefen.bus.driver.module.netbus.user.record.detail;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;

public class WithdrawRecordDetailPresenter extends WithdrawRecordDetailContract.IWithdrawRecordDetailPresenter
{
    
    public WithdrawRecordDetailPresenter(LifecycleProvider<Lifecycle.Event> provider , PausedHandler handler)
    {
        super(provider , handler);
    }
    
    
    @Override
    protected void destroy()
    {
    
    }
}
