package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * Holds both a text audit status and a numeric one. Amounts are doubles.
 */
public class CashRecord extends BaseBean {

    public double amount;//提现金额
    public String applyTime;//申请提现时间
    public String auditStatus;//审核状态
    public int auditStatusValue;//审核状态
    public String bankName;//提现银行名称
    public String bankNo;//提现银行卡号 或手机号
    public String receiveTime;//到账时间
    public String expectedReceiveTime;//预计到账时间
    public String failReason;
}
