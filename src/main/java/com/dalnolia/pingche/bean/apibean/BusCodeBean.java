/*
 * Wraps a single verification code string; toString prints it inside quotes.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class BusCodeBean extends BaseBean {

    public String verifyCode;

    @Override
    public String toString() {
        return "BusCodeBean{" +
                "verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
