package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 添加银行卡（WalletApi.addDriverBankCard）；还没有调用方填写字段。
 */
public class BankCardBody extends BaseBody {
}
