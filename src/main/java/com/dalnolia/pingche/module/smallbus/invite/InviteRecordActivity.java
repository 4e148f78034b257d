/*
 * Shows how many passengers the driver has invited and lists them by phone number and time.
 * initData makes one request for the current driver's invite records and, on the main thread,
 * writes the total into the count view and replaces the list rows. Any failure only shows a toast
 * and leaves the list as it was.
 */
package com.dalnolia.pingche.module.smallbus.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.InviteRecordRes;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ExceptionUtil;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请记录：the passengers the driver's invite page brought, with their count.
 */
public class InviteRecordActivity extends AppBaseActivity {

    /**
     * One page of up to this many records is requested; no later pages are loaded.
     */
    private static final int PAGE_SIZE = 100;

    private TextView mCountView;
    /**
     * Built with the field so it exists before initData attaches it; each row shows a record's
     * phone number and creation time.
     */
    private final BaseRecyclerViewAdapter<InviteRecordRes.Record> mAdapter =
            new BaseRecyclerViewAdapter<InviteRecordRes.Record>(R.layout.list_item_invite_record, new ArrayList<InviteRecordRes.Record>()) {
                @Override
                protected void convert(BaseViewHolder helper, InviteRecordRes.Record item) {
                    helper.setText(R.id.tv_phone_num, item.phoneNum);
                    helper.setText(R.id.tv_time, item.createTime);
                }
            };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteRecordActivity.class));
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_invite_record_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "邀请记录";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(getPageTitle());
        mCountView = findViewById(R.id.tv_invite_count);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Requests page 1 with the current driver id from App. Results come back on the main
        // thread rather than through the PausedHandler, and the subscription ends with ON_DESTROY.
        SmallBusApi.getDriverApi().queryInviteRecord(App.getInstance().getDriverId(), 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResult<InviteRecordRes>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<InviteRecordRes>>() {
                    @Override
                    public void accept(ApiResult<InviteRecordRes> result) {
                        // Success counts only when data is present; the total is written even when
                        // the list is null.
                        if (result.isSuccess() && result.data != null) {
                            mCountView.setText("已邀请" + result.data.total + "人");
                            if (result.data.list != null) {
                                // A null list keeps the existing rows; otherwise they are
                                // replaced.
                                mAdapter.resetData(result.data.list);
                            }
                        } else {
                            // Failures and empty data both end up as a toast of the server
                            // message.
                            toastMsg(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Thrown errors are toasted with text from ExceptionUtil; no error view or
                        // retry is offered.
                        toastMsg(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
