/*
 * Query condition for the personal center's paging and logout, adding nothing to BaseCondition.
 */
package com.sydefen.bus.driver.module.user;

import com.sydefen.bus.driver.bean.BaseCondition;

public class UserInfoCondition  extends BaseCondition {

}
