/*
 * Holds the string constants that the type and event fields of a push message are compared with,
 * so each value must match the sender's string exactly.
 */
package com.dalnolia.pingche.bean.localbean;

public interface PushType {
    /**
     * The event values mix camelCase and snake_case, so copy them character for character rather
     * than by pattern.
     */
    String EVENT_UPLOAD_LINE_PLAN = "driver_push_line_plan";

    /**
     * Type values that name the service a message belongs to.
     */
    String TYPE_CITYCARPOOL = "intercityCarpool";
    String TYPE_BUS = "bus";
    /**
     * The wire value here is "taxi", so search by that string and not by the constant name when
     * tracing messages.
     */
    String TYPE_NETBUS = "taxi";

    /**
     * Ping, pong and heartbeat type values are kept apart from the service types above.
     */
    String TYPE_PING = "ping";
    String TYPE_PONG = "pong";
    String TYPE_SMG_HEARTBEAT = "heartbeat";

    // 每个单车站乘客上车提醒
    String EVENT_PASSENGER = "linePlanUpdate";
    // 路线更新
    String EVENT_ROUTE = "routeUpdate";
    // 到点提醒
    String EVENT_START = "startRemind";
    // 到站提醒类型
    String EVENT_ARRIVED_REMIND = "busArrivalRemind";
    // 监控车辆
    String EVENT_DRIVER_MONITOR = "driver_action";
    // 每隔一段时间，通知司机把GPS信息上传
    String EVENT_GPS_UPLOAD = "gpsUpload";
    // 机场接送使用   位置变换
    String EVENT_AIRPORT_LINE_UPDATE = "linePlanInfoUpdate";
    // 机场接送使用   开始
    String EVENT_AIRPORT_LINE_START = "linePlanStart";
    // 开启抢单
    String EVENT_GRAP = "startGrabOrder";
    // 新订单提醒
    String EVENT_NETBUS_NEW_ORDER_TIPS = "newOrderTips";
    // 新消息提醒
    String EVENT_NETBUS_NEW_MESSAGE_TIPS = "newMessageTips";
    // 乘客取消提醒
    String EVENT_NETBUS_USER_CANCEL_TIPS = "userCancelTips";

    // 大巴班车线路更新
    String EVENT_CITY_LINE_UPDATE = "intercityLinePlanInfoUpdate";

    // 城际拼车乘客取消订单
    String EVENT_CARPOOL_CANCEL_ORDER = "citycarpool_cancel_order";
    // 城际拼车        新订单提醒
    String EVENT_CARPOOL_NEW_ORDER = "b_carpool_come_new_order";
    // 城际拼车        派单提醒
    String EVENT_CARPOOL_ASSIGN_DRIVER = "b_city_carpool_assign_driver";

    // 空车待分配     空车派给乘客/重新
    String EVENT_SMALLBUS_EMPTY_DISPATCH = "b_empty_car_dispatch";
    // 空车待分配     收到新订单
    String EVENT_SMALLBUS_NEW_APPOINT_ORDER = "appointment_order_add";

}
