package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 是否有新系统消息（TripApi.checkExistNewSystemMessage）；还没有调用方读取字段。
 */
public class CheckMessgae extends BaseBean {
}
