package com.sydefen.bus.driver.module.netbus.body;

/**
 * Codes passed between screens. A receiver can tell them apart only by their int value.
 */
public interface RequestCode {
    int REQUEST_CITY_CODE = 20000; // 选择城市
    int REQUEST_LOCATION_CODE = 30000; // 选择位置
    int TYPE_SEARCH_START = 10000; // 搜索起点
    int TYPE_SEARCH_END = 10001; // 搜索终点
    int Type_SEARCH_INDEX_START = 10002; // 首页搜索起点
    int TYPE_SEARCH_HOME = 10003; // 搜索家

    int TYPE_SEARCH_COMPANY = 10004; // 搜索公司

    int TYPE_SEARCH_SPELL_CAR = 10005; // 搜索拼车

    int TYPE_SEARCH_ENTERPRISE_LINE = 10006; // 搜索企业线路
    int TYPE_ADD_ADDRESS = 10007; // 添加地址
    int TYPE_SEARCH_INDEX_END = 10008; // 首页搜索终点
    int TYPE_SEARCH_SHOP = 10009;// 搜索我的店铺


    int TYPE_SHUTTLE_AD = 30001; // 跳转往返广告界面

    int TYPE_EDIT_PASSENGER = 30002; // 编辑乘客资料

    int TYPE_ADD_PASSENGER = 30003; // 添加乘客

    /**
     * Holds the same number as TYPE_ADD_PASSENGER, so a check on either value matches both.
     */
    int TYPE_RESULT_BACK = 30003;  // 返回上一级界面

    int TYPE_RESULT_SELECT = 30004; // 选择定位点


}
