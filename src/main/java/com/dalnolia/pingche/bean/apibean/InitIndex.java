package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * The plan's arrival settings kept under "key_init_config": arrival type (1 counts down the
 * parking time at a station) and the parking time in seconds.
 */
public class InitIndex extends BaseBean {
    public int arrivalType;
    public int parkingTime;
}
