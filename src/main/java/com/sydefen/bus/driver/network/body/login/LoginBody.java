/*
 * Public-field request body carrying a phone number, app version and regCode.
 */
package com.sydefen.bus.driver.network.body.login;

import com.sydefen.bus.driver.network.body.BaseBody;

public class LoginBody extends BaseBody {
    public String phoneNum;
    public String appVersion;
    public String regCode;
}
