/*
 * Driver and company order-taking modes, with wave support and wave on/off switches.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class OrderMode extends BaseBean {
    public int takeOderMode; //抢单模式：1-列表模式，2-跟随波次
    public int companyTakeOderMode; //公司修改后的抢单模式：1-列表模式，2-跟随波次
    public long driverId;
    public int companySupportWave; //是否支持波次，1-是，2-否
    public int openWave; //是否开启波次，1-开启，2-关闭

    /**
     * Only 1 means supported; 2 or an unset 0 gives false.
     */
    public boolean isSupportWave(){
        return companySupportWave == 1;
    }
}
