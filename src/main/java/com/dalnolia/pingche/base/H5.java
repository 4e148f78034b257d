/*
 * Holds web page URLs, each built by appending a path to CarpoolConstants.H5_HOST; H5_INCOME_RANK
 * ends with driverId= so callers append the driver id.
 */
package com.dalnolia.pingche.base;

public interface H5 {
    String H5_INCOME_RANK = CarpoolConstants.H5_HOST + "uplus-h5/driver_ranking?driverId=";
    String H5_CANCEL_RULE = CarpoolConstants.H5_HOST + "uplus-h5/citycarpool-cancel-rule.html";
    String H5_USER_PROTOCOL = CarpoolConstants.H5_HOST + "uplus-h5/uplus_driver_agreement.html";
    String H5_PRIVACY_POLICY = CarpoolConstants.H5_HOST + "uplus-h5/uplus_driver_policy.html";
    String H5_DEVICE_SETTING = CarpoolConstants.H5_HOST + "uplus-h5/guide.html";
}
