package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 可提现信息（WalletApi.queryCouldWithdrawal）；还没有调用方读取字段。
 */
public class Withdraw extends BaseBean {
}
