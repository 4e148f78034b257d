package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 余额明细的一条（WalletApi.accountRecordDetail）；还没有调用方读取字段。
 */
public class BalanceRecord extends BaseBean {
}
