package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 推送消息
 */

public class PushNotification extends BaseBean {
    /**
     * Carries only a title and content, and either may be null.
     */
    public String title;//标题
    public String content;//消息内容
}
