package com.sydefen.bus.driver.bean;

public class RunStatusBean extends BaseBean {

    /**
     * 运行状态 0:下线 1:正常运行
     **/
    int status;
}
