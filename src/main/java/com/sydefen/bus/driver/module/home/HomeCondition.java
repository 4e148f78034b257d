/*
 * Home-screen paging condition; the pageNo and pageSize it carries come unchanged from
 * BaseCondition.
 */
package com.sydefen.bus.driver.module.home;

import com.sydefen.bus.driver.bean.BaseCondition;

public class HomeCondition extends BaseCondition{

    public HomeCondition(){
        super();
    }

}
