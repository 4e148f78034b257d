/*
 * Names the keys under which values are stored, for example through the DBUtils calls in Constants
 * that read and write KEY_NETWORK_TYPE. A stored entry is found by the key's string, not by the
 * field name. Changing a value here therefore leaves anything saved under the old string unread,
 * while renaming a field has no such effect.
 */
package com.sydefen.bus.driver.base;

public interface DBKeys {
    String FIRST_USE = "is_first_use";
    String FIRST_PERMISSION_USE = "is_first_permission_use";
    String GUIDE_SHOW = "is_guide_show";
    String KEY_MESSAGE_INFO = "key_message_info";
    String KEY_AUDIT_INFO = "key_audit_info";
    String KEY_USER = "key_user_v2";
    String KEY_NETWORK_TYPE = "key_network_type";
    String UPDATE_APK_ID = "download_id";
    String UPDATE_APK_NAME = "apk_name";
    String UPDATE_INTERVAL_TIME = "update_interval_time";
    String KEY_SIMUALTION_SPEED = "key_speed";
    String KEY_LOCATION = "key_location";
    String KEY_USER_PHONE = "key_user_phone";
    String KEY_CITY = "key_city";
    String KEY_CUSTOM_PHONE = "key_custom_phone";
    String KEY_NET_CITY = "key_net_city";
    String KEY_NET_ISPASS = "key_net_ispass";
    String KEY_BUS_NO = "key_bus_no";
    String KEY_INIT_CONFIG = "key_init_config";
    String IS_CHECK_TICKET = "is_check_ticket";
    String KEY_BUY_TICKET_NOT_TIPS = "buy_ticket_not_tips";
    String KEY_CITY_HISTORY_LIST = "city_history_list";
    String KEY_AIRPORT_AREA = "key_airport_area";
    String KEY_AIRPORT_LOCATION = "key_airport_location";
    String KET_CARPOOL_USER = "key_carpool_user";
}
