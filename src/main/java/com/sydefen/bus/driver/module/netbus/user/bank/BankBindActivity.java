/*
 * Lets the logged-in driver enter a bank card number, get the bank from a lookup or pick it from a
 * list, and then hands the details to SetPassWordActivity. If the launch intent carries a Bank,
 * the card counts as already bound: its number is shown read-only, the save button is hidden and a
 * tip with a tappable customer-service link is shown. Each keystroke calls setSaveBtnView, which
 * enables or disables save and asks the presenter to look up the bank. The presenter answers
 * through CheckBakuccess and showUserinfoSuccess. Results from the bank list and the next step
 * arrive in onActivityResult.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.module.netbus.user.bank.list.BankActivity;
import com.sydefen.bus.driver.module.netbus.user.password.SetPassWordActivity;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView;

public class BankBindActivity extends AppBaseActivity<BankBindContract.IBankBindView,
        BankBindContract.IBankBindPresenter> implements BankBindContract.IBankBindView {
        @BindView(R.id.toolbar)
    Toolbar mToolbar;
        @BindView(R.id.item_name)
    MoreItemView mNameView;
        @BindView(R.id.btn_save)
    TextView mSaveBtn;

        @BindView(R.id.et_input_card_no)
    EditText mInputCardView;

        @BindView(R.id.tv_tip_bind)
    TextView mBindTipView;

        @BindView(R.id.tv_tip_unbind)
    TextView mUnBindTipView;

    @BindView(R.id.bank_select_tv)
    TextView mBankNameTv;
    @BindView(R.id.bank_select_logo)
    ImageView mBankLogoImg;

    /**
     * Filled only in doSave and passed to SetPassWordActivity; the same instance is reused, so
     * each save overwrites its fields.
     */
    private NetBankCard mCondition = new NetBankCard();
    /**
     * True when mBank came from the card-number lookup rather than the bank list, so shortening
     * the number below 17 characters discards only a looked-up bank.
     */
    private boolean isQuryBank=false;
    /**
     * The bank in effect, from the intent, the bank list or the lookup; null means no bank is
     * chosen, which keeps save disabled and makes doSave refuse.
     */
    private Bank mBank;
    /**
     * Passes the bank under key_data, the key initData reads; a null bank opens the screen in
     * unbound mode.
     */
    public static void launch(Context context, Bank bank) {
        Intent intent = new Intent(context, BankBindActivity.class);
        intent.putExtra("key_data", bank);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return BankBindActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_net_wallet_bank_bind_ui;
    }

    @Override
    protected BankBindContract.IBankBindPresenter initPresenter() {
        // mLifecycleProvider and getHandler come from the base activity; the presenter uses them
        // to end requests at ON_DESTROY and to deliver results on the handler.
        return new BankBindPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "绑定银行卡";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // Read before setBankView, which picks the layout mode by whether this is null.
        mBank= (Bank) getIntent().getSerializableExtra("key_data");
        // Shown at once from the cached login; onResume later replaces it with the server's name
        // if a non-empty one comes back.
        mNameView.setDesc(App.getInstance().getLoginUser().driverName);
        mNameView.setDescColor(getResources().getColor(R.color.text_primary_black));
        setBankView();
        // A passed bank with a card number means a bound card: the field is locked, and a locked
        // field also makes the bank selector ignore taps.
        if (mBank!=null&&!TextUtils.isEmpty(mBank.bankCardNum)){
            // This setText runs before the TextWatcher is attached below, so prefilling the number
            // does not start a bank lookup.
            mInputCardView.setText(mBank.bankCardNum);
            mInputCardView.setEnabled(false);
            mInputCardView.clearFocus();

            if (!TextUtils.isEmpty(mBank.logoUrl)) {
                mBankLogoImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(mBank.logoUrl).
                        into(mBankLogoImg);
            }
        }

        // Builds the tip on mBindTipView, which setBankView shows only when a bank was passed in.
        setUnBindTipView();
        mInputCardView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each change at a length of 17 or more sends a new lookup
                // request.
                setSaveBtnView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the driver name each time the screen comes back to the foreground, including
        // on return from another screen.
        mPresenter.getDriverInfo();

    }

    /**
     * Picks unbound mode (save shown, unbind tip) or bound mode (bank name filled, save hidden,
     * bind tip) only by whether mBank is null.
     */
    private void setBankView(){
        if (mBank==null){
            mSaveBtn.setVisibility(View.VISIBLE);
            mBindTipView.setVisibility(View.GONE);
            mUnBindTipView.setVisibility(View.VISIBLE);
        }else{
            mBankNameTv.setText(mBank.bankName);
            mSaveBtn.setVisibility(View.GONE);
            mBindTipView.setVisibility(View.VISIBLE);
            mUnBindTipView.setVisibility(View.GONE);
        }
    }
    /**
     * The link text is appended after the prompt and styled by fixed indices, so changing the
     * prompt text means changing 20 and 22 in both setSpan calls.
     */
    private void setUnBindTipView() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("已绑定，若要修改银行卡，请联系示例公司 ");
        span.append("客服");
        // characters 20..22 are the clickable "客服" part
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showCallDialog();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only calls super, so the default link drawing stays; the colour comes from the
                // ForegroundColorSpan set next.
                super.updateDrawState(ds);
            }
        }, 20, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.blue_1B6FFF)),20,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBindTipView.setMovementMethod(LinkMovementMethod.getInstance());
        mBindTipView.setText(span);
    }

    private void showCallDialog() {
        // Hands dialling to SystemUtil with the fixed service number.
        SystemUtil.callService(this, "400-000-0000");
    }

    @OnClick({R.id.bank_select_ly,R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_select_ly:
                // A disabled field means a bound card from the intent, so the bank cannot be
                // changed here.
                if (!mInputCardView.isEnabled()) {
                    return;
                }
                // onActivityResult expects the picked bank under request code 1000.
                BankActivity.launch(this);
                break;

            case R.id.btn_save:
                doSave();
                break;
        }
    }
    /**
     * Checks run in order: a length of 15 to 20, then a bank with a bank code. For example, a
     * 14-digit entry shows the card-number toast and never reaches the bank check. On success
     * mCondition gets the number, bank code, bank name and the login user's name.
     */
    private void doSave(){
        String cardNo=mInputCardView.getText().toString();
        if (cardNo.length()<15||cardNo.length()>20){
           toastMsg("银行卡号错误，请重新输入");
            return;
        }
        if (mBank!=null&&!TextUtils.isEmpty(mBank.bankCode)) {
            mCondition.bankCode = mBank.bankCode;

        }else {
            toastMsg("请选择银行卡");
            return;
        }
        mCondition.bankNo=cardNo;
        mCondition.userName=App.getInstance().getLoginUser().driverName;
        mCondition.bankName=mBank.bankName;
        // onActivityResult finishes this screen when request code 2000 returns RESULT_OK.
        SetPassWordActivity.launch(this,mCondition);

    }
    /**
     * Save needs a bank and at least 16 characters, while lookups start at 17. Example: typing 19
     * digits with a bank set enables save at 16 and sends lookups at 17, 18 and 19. Deleting back
     * to 16 then clears a looked-up bank and disables save, while a bank from the list stays.
     */
    private void setSaveBtnView() {
        String cardNo=mInputCardView.getText().toString();
        if (mBank!=null&&!TextUtils.isEmpty(cardNo)&&cardNo.length()>=16) {
            mSaveBtn.setEnabled(true);
        } else {
            mSaveBtn.setEnabled(false);
        }
        if (cardNo.length()>=17){
            mPresenter.qureyJudgeBank(cardNo);
        }else {
            if (isQuryBank) {
                mBankNameTv.setText("");
                mBank = null;
                mSaveBtn.setEnabled(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 carries a bank from the list under key_data.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                Bank bank = (Bank) data.getSerializableExtra("key_data");
                if (bank != null) {
                    mBank = bank;
                    // A bank from the list is kept when the number is shortened, unlike a
                    // looked-up one.
                    isQuryBank=false;
                    mBankNameTv.setText(bank.bankName);
                    if (bank != null && !TextUtils.isEmpty(bank.logoUrl)) {
                        mBankLogoImg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bank.logoUrl).
                                into(mBankLogoImg);
                    } else {
                        mBankLogoImg.setVisibility(View.GONE);
                    }
                   // Rechecks save with the new bank; at 17 or more characters this also sends a
                   // lookup, and its answer can replace the picked bank.
                   setSaveBtnView();
                }
            }
        }else if (requestCode==2000&&resultCode==RESULT_OK){
               finish();
        }
    }

    @Override
    public void showError(String msg) {
        toastMsg(msg);
        // Also closes any progress dialog, since this is the shared failure path for the
        // driver-info request.
        dismissProcessDialog();
    }

    @Override
    public void showUserinfoSuccess(NetUserInfoBean netUserInfoBean) {
        // Keeps the login name when the response has no driver name.
        if (netUserInfoBean!=null&&!TextUtils.isEmpty(netUserInfoBean.driverName)){
            mNameView.setDesc(netUserInfoBean.driverName);
        }

    }

    @Override
    public void CheckBakuccess(Bank checkBankBena) {
        if (checkBankBena==null){
            return;
        }
        if (!TextUtils.isEmpty(checkBankBena.bankName)){
            mBank=checkBankBena;
            mBankNameTv.setText(checkBankBena.bankName);
            isQuryBank=true;
        }
    }
}
