package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

public class CarpoolPoint extends BaseBean {
}
