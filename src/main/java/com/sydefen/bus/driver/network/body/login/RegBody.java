/*
 * Request body with a phone number; type defaults to 1.
 */
package com.sydefen.bus.driver.network.body.login;

import com.sydefen.bus.driver.network.body.BaseBody;

public class RegBody extends BaseBody{
    public String phoneNum;
    public int type = 1;
}
