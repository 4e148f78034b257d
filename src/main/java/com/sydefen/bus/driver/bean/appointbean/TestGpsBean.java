/*
 * Bean holding one latitude and longitude pair as doubles.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class TestGpsBean extends BaseBean {


    /**
     * lat
     */
    public double lat;
    /**
     * lng
     */
    public double lng;
}
