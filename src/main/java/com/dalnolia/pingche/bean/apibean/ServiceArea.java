/*
 * Service area polygon from the server: area id and name, a centre point, an ordered list of
 * boundary points and the patch-ticket flag.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * 服务区域bean
 */
public class ServiceArea extends BaseBean {

    /**
     * areaId : 1
     * areaName : 测试区域
     * centerPoint : 30.213358,120.197037
     * driverPatchTicket : 1
     * areaList : [{"serialNum":1,"latitude":30.213356,"longitude":120.19741},{"serialNum":2,"latitude":30.212081,"longitude":120.197094},{"serialNum":3,"latitude":30.213308,"longitude":120.196902},{"serialNum":4,"latitude":30.213308,"longitude":120.196902}]
     */

    public int areaId;
    public String areaName;
    /**
     * Both coordinates share one comma-separated string, so callers must split and parse it.
     */
    public String centerPoint;
    public int driverPatchTicket;
    public List<AreaPoint> areaList;


    /**
     * One polygon vertex; serialNum gives its position along the boundary.
     */
    public static class AreaPoint extends BaseBean {
        /**
         * serialNum : 1
         * latitude : 30.213356
         * longitude : 120.19741
         */

        public int serialNum;
        public double latitude;
        public double longitude;

    }
}
