/*
 * Holds a company name with cityId; cityId starts at 1 unless set.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class CompanyBody extends BaseBody {
    public int cityId = 1;
    public String companyName;
}
