/*
 * Holds the newest version info for the iOS and Android clients, with type codes 1 for a suggested
 * update and 2 for a forced one.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class UpdateResult extends BaseBean{
    public Version iosVersionNewRes;
    public Version androidVersionNewRes;

    public static final int TYPE_UPDATE = 1;//建议更新
    public static final int TYPE_FORCE_UPDATE = 2;//强制更新


    /**
     * Version is an inner non-static class, so each instance belongs to an enclosing UpdateResult.
     */
    public class Version  extends BaseBean{
        public List<String> describe;
        public int status;
        public int popupTips;
        public String typeDesc;
        public int type;
        public String statusDesc;
        public String url;
        public String client;
    }




}
