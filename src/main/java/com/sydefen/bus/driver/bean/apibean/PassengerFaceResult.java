/*
 * Wraps a list of passenger check records.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class PassengerFaceResult extends BaseBean{
    public List<PassengerFace> passengerList;
}
