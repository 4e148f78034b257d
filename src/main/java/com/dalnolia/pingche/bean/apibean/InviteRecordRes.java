package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 邀请记录（DriverApi.queryInviteRecord）；还没有调用方读取字段。
 */
public class InviteRecordRes extends BaseBean {
}
