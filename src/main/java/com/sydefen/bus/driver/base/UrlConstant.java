/*
 * Page address constants, each built by appending a path to Constants.H5_HOST; the fee-detail
 * address ends in an empty orderId parameter.
 */
package com.sydefen.bus.driver.base;

public interface UrlConstant {
    String H5_USER_GUIDE =Constants.H5_HOST+"chuxing-h5/udianbus-static/user_guide.html";

    String H5_DRIVER_NOTICE = Constants.H5_HOST + "chuxing-h5/udianbus/driver-notice.html";

    String H5_FEE_DETAIL =Constants.H5_HOST+"chuxing-h5/udianbus/common/stcharter-fee-detail.html?orderId=";

    String H5_DRIVER_PROVICY = Constants.H5_HOST + "chuxing-h5/driver-policy-notice.html";

}
