/*
 * Lets the user withdraw wallet balance to a bound bank card. On every resume the presenter
 * fetches the bound card, and showWithdrawSuccess copies it into mCondition.bank and mNetBankCard.
 * The user types the amount on the custom InputNumView keypad: onItemClick builds it in sb, and
 * setInputView mirrors it to the EditText, checks it against mWallet.canWithdraw and enables the
 * button. The withdraw button passes doWithDraw's checks and then opens the password screen. A
 * RESULT_OK back under request 3000 closes this screen.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.ImageLoader;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.module.netbus.user.bank.BankBindActivity;
import com.sydefen.bus.driver.module.netbus.user.password.InputPassWordActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.dalnolia.pingche.bean.apibean.NetWallet;
import com.dalnolia.pingche.bean.apibean.CashRecord;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.widget.InputNumView;

public class WithdrawActivity extends AppBaseActivity<WithdrawContract.IWithdrawView, WithdrawContract.IWithdrawPresenter>
        implements WithdrawContract.IWithdrawView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener  {

    /**
     * Shared with the presenter: bank is filled from the card query, and withdrawalAmount is
     * rewritten on every input change and again before submitting.
     */
    private WithdrawCondition mCondition = new WithdrawCondition();
    @BindView(R.id.et_input_money)
    EditText mInputMoneyView;

    @BindView(R.id.iv_bank_icon)
    ImageView mBankIconView;
    @BindView(R.id.tv_bank_name)
    TextView mBankNameView;

    @BindView(R.id.input_num_view)
    InputNumView mInputNumView;

    @BindView(R.id.tv_withdraw_balance)
    TextView mWithdrawBalanceView;

    @BindView(R.id.tv_withdraw_count)
    TextView mWithdrawCountView;

    @BindView(R.id.btn_withdraw)
    TextView mWithdrawBtn;

    @BindView(R.id.tv_tips)
    TextView mTipsView;

    @BindView(R.id.withdraw_line)
    View mLimeView;
    private NetWallet mWallet;
    /**
     * Working copy of the typed amount; only onItemClick and the withdraw-all branch change it,
     * and the EditText only displays it.
     */
    private StringBuilder sb = new StringBuilder();
    private NetBankCard mNetBankCard;

    /**
     * The wallet goes in as a Serializable extra under "key_data"; initData reads it back under
     * the same key.
     */
    public static void launch(Context context, NetWallet wallet) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("key_data", wallet);
        context.startActivity(intent);
    }

    @Override
    protected WithdrawContract.IWithdrawPresenter initPresenter() {
        return new WithdrawPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, false);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected String getPageTitle() {
        return "提现";
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_netbus_wallet_withdraw_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The system keyboard is kept off this field because digits come only from mInputNumView.
        SystemUtil.banKeyPan(this, mInputMoneyView);
        mInputNumView.setOnItemClickListener(this);
        mWallet = (NetWallet) getIntent().getSerializableExtra("key_data");
        mInputMoneyView.requestFocus();
        // mWallet must be read before this, because setBalanceView reads canWithdraw from it.
        setBalanceView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on each resume rather than once, so a card bound in BankBindActivity shows up
        // when the user returns.
        mPresenter.queryCouldWithdrawal(mCondition);
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @OnClick({R.id.et_input_money, R.id.wallet_back, R.id.layout_bank, R.id.btn_withdraw, R.id.btn_withdraw_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_input_money:
                showInputNumDialog();
                break;
            case R.id.btn_withdraw:
                doWithDraw();
                break;
            case R.id.wallet_back:
                finish();
                break;
            case R.id.layout_bank:
                BankBindActivity.launch(WithdrawActivity.this, mCondition.bank);
                break;
            case R.id.btn_withdraw_all:
                // Fills in the whole withdrawable balance and resets sb to the same text, so later
                // keypad presses edit this amount rather than the old one.
                mInputNumView.setVisibility(View.GONE);
                String withdraw = NumberUtils.formatDouble(mWallet.canWithdraw);
                sb.delete(0, sb.length());
                sb.append(withdraw);
                setInputView(withdraw);
                break;
            default:
                break;
        }
    }

    /**
     * mCondition.bank and mNetBankCard are set together in showWithdrawSuccess, so once the bank
     * check passes, mNetBankCard is set as well.
     */
    private void doWithDraw() {
        if (mCondition.bank == null){
            showUnBindBankDialog();
            return;
        }
        String inputMoney = mInputMoneyView.getText().toString();
        mCondition.withdrawalAmount = Double.parseDouble(inputMoney);
        // The daily count from the server is checked before the amount bounds, so a user with no
        // withdrawals left sees that dialog whatever they typed.
        if (mNetBankCard.withdrawTimes<=0){
            showWithdrawBeyondDialog();
            return;
        }
        if (mCondition.withdrawalAmount > mWallet.canWithdraw) {
            toastMsg("输入金额超过可提现金额");
            return;
        }
        if (mCondition.withdrawalAmount <= 0) {
            toastMsg("提现金额不得少于0元");
            return;
        }
        InputPassWordActivity.launch(this, mCondition.withdrawalAmount,
                mCondition.bank.bankName, mCondition.bank.bankCardNum);
    }

    private void showUnBindBankDialog() {
        DialogUtils.showSingleBntDialog(this, new SpannableString("您还未绑定银行卡，请先绑定再提现哦"), "立即绑定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankBindActivity.launch(WithdrawActivity.this, mCondition.bank);
            }
        });
    }

    private void showWithdrawBeyondDialog() {
        String count = mNetBankCard.withdrawTimesTotal + "次";
        String content = "每天可提现" + count + "，今天您已提现过啦，明天再来哦！";
        SpannableString spannableString = new SpannableString(content);
        // The red span starts at 5, the length of the text before the count. For
        // withdrawTimesTotal 3, count is "3次" (length 2), so characters 5 to 7 are coloured.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_FF502E)), 5, count.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        DialogUtils.showSingleBntDialog(this, spannableString, "好的");
    }

    private void showInputNumDialog() {
        mInputNumView.setVisibility(View.VISIBLE);
        mInputNumView.bringToFront();
    }

    /**
     * Key layout as the code reads it: position 11 deletes, 10 appends 0, 9 adds the decimal
     * point, and any other position appends that item's text. The divider line is reset to blue on
     * each press; setInputView may turn it red again.
     */
    @Override
    public void onItemClick(View v, int position) {
        String data = mInputNumView.getItems().get(position);
        mLimeView.setBackgroundColor(0xff1b6fff);
        Log.d("lgq", "onItemClick: " + data);
        // Deletion runs before the limits below, so a full 12-character or two-decimal amount can
        // still be shortened.
        if (position == 11) {
            if (sb.length() == 0) {
                return;
            }
            sb.deleteCharAt(sb.length() - 1);
        }

        if (sb.length() >= 12) {
            return;
        }
        // Allows at most two digits after the point. For sb "12.3", i is 2 and 4-1-2 = 1, so 5 is
        // accepted to give "12.35". For "12.35", 5-1-2 = 2, so further keys are ignored until a
        // delete.
        int i = sb.indexOf(".");
        if (i >= 0) {//有小数点后的2位数
            if (sb.length() - 1 - i == 2) {
                return;
            }
        }

        if (position != 11) {
            if (position == 10) {
                sb.append(0);
            } else if (position == 9) {
                if (sb.indexOf(".") >= 0) {
                    return;
                }
                // A leading point becomes "0.", so the text always parses as a number.
                if (sb.length() == 0) {
                    sb.append("0");
                    sb.append(".");
                } else {
                    sb.append(".");
                }
            } else {
                sb.append(data);
            }

        }
        setInputView(sb.toString());
    }

    /**
     * Parses the text into mCondition.withdrawalAmount. Above canWithdraw, the tip shows and the
     * line turns red. The button is enabled only for a value greater than 0 and no greater than
     * canWithdraw; empty text leaves it disabled.
     */
    private void setInputView(String inputMoney) {
        mInputMoneyView.setText(inputMoney);
        boolean clickable = false;
        if (!TextUtils.isEmpty(inputMoney)) {

            mCondition.withdrawalAmount = Double.valueOf(inputMoney);
            LogUtils.d("setInputView", inputMoney + "  withdrawalAmount: " + mCondition.withdrawalAmount + "分");
            if (mCondition.withdrawalAmount > mWallet.canWithdraw) {
                mTipsView.setVisibility(View.VISIBLE);
                mLimeView.setBackgroundColor(0xffff502e);
                mTipsView.setText("输入金额超过可提现金额");
            } else {
                mTipsView.setVisibility(View.GONE);
                if (mCondition.withdrawalAmount > 0) {
                    clickable = true;
                }
            }
        } else {
            mTipsView.setVisibility(View.GONE);
        }
        try {
            // Keeps the cursor at the end of the newly set text.
            mInputMoneyView.setSelection(inputMoney.length());
        } catch (Exception e) {
        }
        mWithdrawBtn.setEnabled(clickable);
    }

    @Override
    public void showWithdrawSuccess(NetBankCard netBankCard) {
        dismissProcessDialog();
        if (netBankCard==null){
            return;
        }

        if (TextUtils.isEmpty(netBankCard.bankNo) && TextUtils.isEmpty(netBankCard.bankName)){
            showUnBindBankDialog();
            return;
        }
        this.mNetBankCard = netBankCard;
        mCondition.bank = new Bank();
        mCondition.bank.logoUrl = netBankCard.logoUrl;
        mCondition.bank.bankLogo = netBankCard.logoUrl;
        mCondition.bank.bankCode = netBankCard.bankCode;
        mCondition.bank.bankName = netBankCard.bankName;
        mCondition.bank.bankCardNum = netBankCard.bankNo;
        if (!TextUtils.isEmpty(netBankCard.bankName)) {
            String bankBindStr = netBankCard.bankName;
            if( TextUtils.isEmpty(netBankCard.bankNo)) {
                bankBindStr += "";
            }
            else {
                bankBindStr += "(尾号" + netBankCard.bankNo.substring(netBankCard.bankNo.length() - 4, netBankCard.bankNo.length()) + ")";
            }
            mBankNameView.setText(bankBindStr);
        }
        if (!TextUtils.isEmpty(netBankCard.logoUrl)) {
            mBankIconView.setVisibility(View.VISIBLE);
            ImageLoader.load(mBankIconView, 0, netBankCard.logoUrl);
        }
        // Shows the withdrawals left today, the same withdrawTimes value that doWithDraw checks.
        setCountTip(netBankCard.withdrawTimes);
    }

    private void setBalanceView() {
        mWithdrawBalanceView.setText("可提现金额" + NumberUtils.formatDouble2(mWallet.canWithdraw) + "元，");
    }

    private void setCountTip(int withdrawTimes) {
        mWithdrawCountView.setText(withdrawTimes+"次");
    }

    @Override
    public void showWithdrawFailed(String errMsg) {
        dismissProcessDialog();
        toastMsg(errMsg);
        finish();
    }

    @Override
    public void showError(String errMsg) {
        dismissProcessDialog();
        toastMsg(errMsg);
    }

    @Override
    public void showActionSuccess(CashRecord withdrawRecord) {
        dismissProcessDialog();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code this screen checks for; a RESULT_OK under it closes the
        // withdraw screen.
        if (requestCode == 3000) {
            if (resultCode==RESULT_OK) {
                finish();
            }
        }
    }
}
