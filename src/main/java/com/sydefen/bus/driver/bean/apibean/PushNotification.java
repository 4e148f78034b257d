package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 推送消息
 */

public class PushNotification extends BaseBean {
    /**
     * Carries a title and content, either of which may be null, and the business type.
     */
    public String title;//标题
    public String content;//消息内容
    public int bizType;//业务类型
}
