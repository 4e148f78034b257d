package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 账单明细的一单（OrderApi.listBillDetail）；还没有调用方读取字段。
 */
public class Order extends BaseBean {
}
