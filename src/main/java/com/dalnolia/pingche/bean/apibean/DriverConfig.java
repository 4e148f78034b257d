package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description : 根据接口返回动态设置首页公部分
 */
public class DriverConfig extends BaseBean{
    public int supportInvitePassenger;//支持邀约
    public int driverPatchTicket;//是否拥有司机 需要乘客支持补票 权限
    public String patchPayType;
    public  int supportAppointment;//支持预约上车
    public int supportDriverPatchTicket;//支持司机自行补票
    public int normalAppointment;//普通预约上车
    public OrderMode takeOrderMode;//抢单模式
    public TakeOrderNotice takeOrderNotice;//抢单提醒
    /**
     * Defaults to 1, so the rank shows unless the value is set to 0.
     */
    public int showIncomeRank = 1;//是否展示排行榜 0：关闭，1：打开
    //展示排行榜 默认展示

    public boolean isSupportAppointment() {
        // Either the general or the normal appointment flag at 1 is enough to allow appointments.
        return supportAppointment == 1 || normalAppointment == 1;
    }
}
