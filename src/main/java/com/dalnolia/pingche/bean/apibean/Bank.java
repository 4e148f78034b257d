/*
 * Bank card bound to a user: bank name, code, logo, card number, branch, holder and owner id;
 * getBankCardDesc builds a short tail label from the card number.
 */
package com.dalnolia.pingche.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

public class Bank extends BaseBean{
    public boolean isShowLine = true;
    public int bankId;
    public String bankName;//银行名称
    public String bankCode;
    public String bankNo;//银行预留手机号
    public String bankLogo;
    public String logoUrl;//logo地址
    public String bankCardNum;//银行卡号
    public String openAccountBank;//银行卡开户行
    public String realName;//持卡人姓名
    public int userId;//开户人id

    /**
     * Null, empty or four-or-fewer characters give ""; longer numbers keep only the last four,
     * e.g. "0000001234" (length 10) takes substring(6) and gives "(尾号1234)".
     */
    public String getBankCardDesc() {
        if (TextUtils.isEmpty(bankCardNum)) {
            return "";
        }
        int length = bankCardNum.length();

        if (length > 4) {
            return "(尾号" + bankCardNum.substring(length - 4) + ")";
        } else {
            return "";
        }
    }
}
