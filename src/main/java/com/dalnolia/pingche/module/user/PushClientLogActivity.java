/*
 * Shows a growing text log of push messages: initData wires the toolbar's back navigation to
 * finish the activity, and each event-bus notification of type 101010 appends its extra payload to
 * the single text view.
 */
package com.dalnolia.pingche.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;

public class PushClientLogActivity extends AppBaseActivity {

    @BindView(R.id.push_msg)
    TextView mDescView;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PushClientLogActivity.class));
    }

    @Override
    public String getClassName() {
        return PushClientLogActivity.class.getName();
    }

    /**
     * Bound by a raw numeric resource id rather than an R constant; the binding class uses the
     * same number, so both must change together.
     */
    @BindView(2131297448)
    Toolbar mToolbar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, this.getPageTitle());
        mToolbar.setNavigationIcon(R.drawable.ic_black_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void doNotify(EventBusEvent event) {
        // The base class handles the event first; this override only adds the log update.
        super.doNotify(event);
        if (event == null) {
            return;
        }
        int type = event.getType();
        if (type == 101010) {
            // Three newlines separate each new message from the existing text, so entries
            // accumulate in arrival order and nothing is trimmed. The extra must be non-null for
            // this event type, since toString is called on it directly.
            String msg = mDescView.getText().toString() + "\n\n\n";
            Object tempObj = event.getExtra();
            msg = msg + tempObj.toString();
            mDescView.setText(msg);
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.layout_pusht_client_log_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "websocket 消息";
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
