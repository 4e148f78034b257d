/*
 * City open for operation, with id, code, centre coordinates and level, plus fields for an
 * alphabetical city list: key, first letter, header id, display name and view flags.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description :可运营城市
 */
public class OperationCity extends BaseBean {
    public int cityId;
    public String code;
    public double lat;
    public double level;
    public double lng;
    public String name;

    public String cityKey;
    public String firstAlphabet;
    public int headerId;
    public String cityName;

    public boolean isShowTopLine = false;//是否展示城市上分割线
    public boolean isShowBottomLine = false;//是否展示城市下分割线
    public boolean isSelected;

    /**
     * Prints only the fields up to cityKey; firstAlphabet, headerId, cityName and the three view
     * flags are left out.
     */
    @Override
    public String toString() {
        return "OperationCity{" +
                "cityId=" + cityId +
                ", code='" + code + '\'' +
                ", lat=" + lat +
                ", level=" + level +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", cityKey='" + cityKey + '\'' +
                '}';
    }
}
