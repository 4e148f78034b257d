/*
 * Local bean that tags a line plan entry with a type, a name, a from code and a schedule id.
 */
package com.sydefen.bus.driver.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class LinePlanType extends BaseBean {

    public int type;
    public String name;
    public int from;
    public long scheduleId;
}
