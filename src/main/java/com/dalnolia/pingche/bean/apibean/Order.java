package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 账单明细的一单（OrderApi.listBillDetail）。
 */
public class Order extends BaseBean {
    public String orderNo;//订单号
    public String onStationName;//上车站
    public String offStationName;//下车站
    public double price;//金额（元）
    public String statusDesc;//订单状态
    public String payTypeDesc;//支付方式
    public String createTime;//下单时间 yyyy-MM-dd HH:mm:ss
}
