/*
 * Order-grab reminder setting for a driver: the on/off value and whether the driver has the
 * permission.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description : 抢单提醒
 */
public class TakeOrderNotice  extends BaseBean{
    public int notice;//司机抢单提醒：0-关闭 1-打开
    public int takeOrderNoticeRight;//判断权限: 0-没有 1-有
    public long driverId;

    /**
     * Both helpers treat only 1 as true.
     */
    public boolean isTakeOrderNoticeRight() {
        return takeOrderNoticeRight == 1;
    }

    public boolean isNotice(){
        return notice == 1;
    }
}
