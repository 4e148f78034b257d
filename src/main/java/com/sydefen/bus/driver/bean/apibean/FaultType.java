/*
 * Holds a fault type's id, description and type code; the four constants give codes 1 to 4, from
 * bus assignment fault to other fault.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class FaultType extends BaseBean{
    public long faultTypeId;
    public String typeDesc;
    public int type;
    public static final int TYPE_BUS_NO=1;//排车故障
    public static final int TYPE_BUS_FAULT=2;//车辆故障
    public static final int TYPE_TRANSPORT=3;//交通故障
    public static final int TYPE_OTHER=4;//其他故障
}
