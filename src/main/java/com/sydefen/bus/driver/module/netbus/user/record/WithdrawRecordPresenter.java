/*
 * Fetches one page of withdrawal records and reports the result to the view. The request runs on
 * the io scheduler, is delivered on the main thread and stops at the ON_DESTROY lifecycle event. A
 * success flag with non-null data leads to showRecords, and a null result list is turned into an
 * empty one first. A failure flag, null data or a thrown error leads to showError.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.CashRecord;
import com.dalnolia.pingche.bean.apibean.CashRecordResult;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordPresenter extends WithdrawRecordContract.IWithdrawRecordPresenter {
    public WithdrawRecordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void listWithdrawal(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", index);
        // The page size is fixed at 20, which the activity's check for a full page depends on.
        map.put("pageSize", 20);
        Api.getRideApi()
                .listWithdraw(map)
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<CashRecordResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CashRecordResult>>() {
                    @Override
                    public void accept(ApiResultNew<CashRecordResult> cashRecordResultApiResultNew) throws Exception {
                        if (cashRecordResultApiResultNew.isSuccess() && cashRecordResultApiResultNew.data != null) {
                            // A null list becomes an empty list, so showRecords always gets a
                            // non-null list and can treat the case as "no more records".
                            if (cashRecordResultApiResultNew.data.resultList == null) {
                                mView.showRecords(new ArrayList<CashRecord>());
                            } else {
                                mView.showRecords(cashRecordResultApiResultNew.data.resultList);
                            }

                        } else {
                            mView.showError(cashRecordResultApiResultNew.getMessage());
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
     * Builds ten records in memory whose auditStatusValue, amount and suffixes run from 0 to 9,
     * with all other fields fixed.
     */
    private List<CashRecord> getRecords() {
        List<CashRecord> records = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CashRecord record = new CashRecord();
            record.auditStatus = "审核中";
            record.auditStatusValue = i;

            record.bankName = "工商银行";
            record.bankNo = "6222586932145785" + i;
            record.applyTime = "2025-01-14 16:21:42" + i;
            record.expectedReceiveTime = i + "4小时内";
            record.amount = i;
            records.add(record);

        }


        return records;
    }
}
