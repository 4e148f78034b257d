/*
 * Holds one business type code and its description, with a selection flag that starts false.
 */
package com.sydefen.bus.driver.bean;

public class BizTypeBean extends BaseBean {
    public int bizType;

    public String bizTypeDesc;

    public boolean isSelect = false;

}
