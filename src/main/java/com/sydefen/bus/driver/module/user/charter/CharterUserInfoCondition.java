/*
 * Paging condition for charter history; adds nothing beyond BaseCondition's fields.
 */
package com.sydefen.bus.driver.module.user.charter;

import com.sydefen.bus.driver.bean.BaseCondition;

public class CharterUserInfoCondition extends BaseCondition {

}
