package com.dalnolia.pingche.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class LineRoute extends BaseBean {
}
