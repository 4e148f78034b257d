/*
 * Plain data holder for one withdrawal, plus a helper that formats the bank and card tail for
 * display.
 */
package com.dalnolia.pingche.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 提现记录，status 10 审核中、20 已到账、30 提现失败；金额单位为分。
 */
public class WithdrawRecord extends BaseBean {
    public int status;
    public String applyTime;//申请时间
    public String reviewTime;//到账时间
    public int withdrawalAmount;
    public String bankName;
    public String bankCardNum;

    /**
     * 银行名加卡号尾号，例如 "工商银行(尾号5678)"。
     */
    public String getBankCardDesc() {
        // A null bank name becomes empty, so the result never contains the text "null".
        String name = bankName == null ? "" : bankName;
        // If the card number is missing or has four characters or fewer, only the name is
        // returned, so a tail is shown only when it is shorter than the full number.
        if (TextUtils.isEmpty(bankCardNum) || bankCardNum.length() <= 4) {
            return name;
        }
        // For a 16-digit number, substring(16 - 4) starts at index 12 and keeps the last four
        // digits.
        return name + "(尾号" + bankCardNum.substring(bankCardNum.length() - 4) + ")";
    }
}
