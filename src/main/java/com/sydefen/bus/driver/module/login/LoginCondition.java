/*
 * Holds login request inputs: phone, code, app version, and a type defaulting to 1.
 */
package com.sydefen.bus.driver.module.login;

import com.sydefen.bus.driver.bean.BaseCondition;

public class LoginCondition extends BaseCondition {
    public String phoneNum;
    public String regCode;
    public String appVersion;
    public int type = 1;
}
