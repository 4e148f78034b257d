/*
 * Fetches one page of balance details for the fragment and hands the result back on the main
 * thread. queryBalances turns the condition into request parameters and calls the ride API on an
 * IO thread. It binds the stream to the lifecycle until ON_DESTROY, then delivers either the
 * record list or an error message to mView.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.BalanceDetailBean;
import com.sydefen.bus.driver.bean.BalanceDetailResult;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceRecordPresenter extends BalanceRecordContract.IBalanceRecordPresenter {
    public BalanceRecordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void queryBalances(final BalanceRecordCondition condition) {
        Map<String, Object> params = new HashMap<>();
        // A null type is put into the map as a null value under incomeType, which the fragment
        // uses for "all".
        params.put("incomeType", condition.type);
        params.put("pageNo", condition.index);
        params.put("pageSize", condition.size);
        Api.getRideApi().listBalanceDtail(params)
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResultNew<BalanceDetailResult>>() {
                    @Override
                    public void accept(ApiResultNew<BalanceDetailResult> arn) throws Exception {
                        if (arn.isSuccess()&& arn.data!=null) {
                            // A successful reply without a result list is delivered as an empty
                            // list, so the view still stops refreshing and ends paging.
                            if (arn.data.resultList == null) {
                                mView.showBalanceRecords(new ArrayList<BalanceDetailBean>());
                                return;
                            }
                            mView.showBalanceRecords(arn.data.resultList);
                        } else {
                            // A failed reply, or a success with no data, goes through showError
                            // with the server's message.
                            mView.showError(arn.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures also end in showError, with a message taken
                        // from the throwable.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Returns ten default-constructed beans.
     */
    private List<BalanceDetailBean> getRecord() {
        List<BalanceDetailBean> balances = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            balances.add(new BalanceDetailBean());
        }
        return balances;
    }

    @Override
    protected void destroy() {

    }
}
