/*
 * Help screen that explains the withdrawal rules. initData builds the rule text, then makes the
 * two characters 客服 near its end a blue clickable link that passes a fixed service number to
 * SystemUtil.callService. The back button is bound through @OnClick and just finishes the
 * activity. No presenter or status is used: initPresenter and getCurrentStatus both return null.
 */
package com.sydefen.bus.driver.module.netbus.user.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.SystemUtil;

/**
 * 提现说明
 */
public class WithdrawalHelpActivity extends AppBaseActivity {
    @BindView(R.id.help_content)
    TextView mDescTipView;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WithdrawalHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this,true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        setDescView();
    }

    private void setDescView() {
        StringBuilder builder = new StringBuilder();

        builder.append("1、支持提现到储蓄卡。\n");
        builder.append("2、司机姓名必须与提现银行卡一致。\n");
        builder.append("3、提现金额与时间说明：\n");
        builder.append("1）每天可提现1次。\n2）每次提现10元起。\n");
        builder.append("4、提现后，我们会尽快审核，最迟次日到账，银行原因除外。\n");
        builder.append("5、如果您提交的账号有误，提现款项将退回到“我的钱包” ，请您检查后重新申请提现。\n");
        builder.append("6、其他疑问请您联系示例公司 客服 处理。");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The six earlier lines total 137 characters including their newlines, and the last line
        // places 客服 at indexes 152 and 153. Both spans therefore cover exactly those two
        // characters. Any edit to the text before them shifts these offsets, so they have to be
        // recounted.
        spannableStringBuilder.append(builder.toString());
        // characters 152..154 are the "客服" text, which opens the service call
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showCallDialog();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        }, 152, 154, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same 152 to 154 range is also coloured blue, on top of the clickable span's default
        // link drawing.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.blue_1B6FFF)), 152, 154, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so the
        // link would be visible but do nothing.
        mDescTipView.setMovementMethod(LinkMovementMethod.getInstance());
        mDescTipView.setText(spannableStringBuilder);

    }

    @OnClick(R.id.help_back)
    public void onClick(View view) {
        // The id check makes the handler do nothing for any other view it might be attached to.
        if (view.getId() == R.id.help_back) {
            finish();
        }
    }

    private void showCallDialog() {
        SystemUtil.callService(this,"400-000-0000");
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_netbus_help_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "提现说明";
    }

}
