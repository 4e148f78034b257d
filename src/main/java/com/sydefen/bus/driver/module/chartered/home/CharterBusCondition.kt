/*
 * Paging condition for the charter trip list; pageNo and pageSize come from BaseCondition.
 */
package com.sydefen.bus.driver.module.chartered.home

import com.sydefen.bus.driver.bean.BaseCondition

class CharterBusCondition : BaseCondition() {
}
