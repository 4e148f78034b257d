/*
 * Supplies a fixed, hard-coded set of OperationCity entries, a simulation flag and one constant
 * coordinate pair; nothing here reads from storage or the network. getOperationCities builds the
 * whole list from literals on every call, so the static members and the list share no state.
 */
package com.dalnolia.pingche.module.user;

import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.ArrayList;
import java.util.List;

public class CityConfig {

    /**
     * Hard-wired to false, so any caller branching on it always takes the non-simulation path;
     * changing this return value is the only switch.
     */
    public static boolean isSimulation() {
        return false;
    }

    /**
     * Class-level coordinate constants, independent of the list below: no list entry carries this
     * exact lng/lat pair.
     */
    public static final double lng = 108.366407D;
    public static final double lat = 22.8177D;

    /**
     * Returns a newly allocated ArrayList of 18 entries on each call, in the order they are added
     * here, so callers may sort or modify their copy without affecting later calls. Each entry
     * sets cityId, lat, lng and name directly on public fields; adding an entry means appending
     * another block of the same shape before the return.
     */
    public List<OperationCity> getOperationCities() {
        List<OperationCity> operationCities = new ArrayList<>();
        OperationCity city = new OperationCity();
        city.cityId = 1;
        city.lat = 22.544623D;
        city.lng = 114.059906D;
        city.name = "当前位置";
        operationCities.add(city);
        OperationCity city1 = new OperationCity();
        city1.cityId = 2;
        city1.lat = 22.485041D;
        city1.lng = 113.916163D;
        city1.name = "蛇口区";
        operationCities.add(city1);
        OperationCity city2 = new OperationCity();
        city2.cityId = 3;
        city2.lat = 22.585593D;
        city2.lng = 114.243308D;
        city2.name = "盐田区";
        operationCities.add(city2);
        OperationCity city3 = new OperationCity();
        city3.cityId = 20;
        city3.lat = 22.560285D;
        city3.lng = 113.881009D;
        city3.name = "宝体区";
        operationCities.add(city3);
        OperationCity city4 = new OperationCity();
        // Here and in several later blocks lng is assigned before lat; assignment order has no
        // effect, only which field receives which value matters.
        city4.cityId = 4;
        city4.lng = 113.795311D;
        city4.lat = 27.880302D;
        city4.name = "上栗县";
        operationCities.add(city4);
        OperationCity city5 = new OperationCity();
        city5.cityId = 5;
        city5.lat = 22.539920D;
        city5.lng = 114.053360D;
        city5.name = "福田区";
        operationCities.add(city5);
        OperationCity city6 = new OperationCity();
        city6.cityId = 6;
        city6.lng = 123.420382D;
        city6.lat = 41.789809D;
        city6.name = "和平区";
        operationCities.add(city6);
        OperationCity city7 = new OperationCity();
        city7.cityId = 7;
        city7.lng = 121.444068D;
        city7.lat = 29.295949D;
        city7.name = "宁海";
        operationCities.add(city7);
        OperationCity city8 = new OperationCity();
        city8.cityId = 31873;
        city8.lng = 120.311889D;
        city8.lat = 31.491064D;
        city8.name = "无锡";
        operationCities.add(city8);
        OperationCity city9 = new OperationCity();
        city9.cityId = 30;
        city9.lat = 22.988103D;
        city9.lng = 113.752203D;
        city9.name = "西平区";
        operationCities.add(city9);
        OperationCity city10 = new OperationCity();
        city10.cityId = 57;
        city10.lat = 22.384767D;
        city10.lng = 114.249717D;
        city10.name = "区域外";
        operationCities.add(city10);
        OperationCity city11 = new OperationCity();
        // cityId is not unique across the list: 57 appears on four entries with different names
        // and coordinates, so code that identifies an entry by cityId alone cannot tell these four
        // apart.
        city11.cityId = 57;
        city11.lat = 22.494652D;
        city11.lng = 114.082120D;
        city11.name = "元朗区";
        operationCities.add(city11);
        OperationCity city12 = new OperationCity();
        city12.cityId = 57;
        city12.lat = 22.663392D;
        city12.lng = 114.036883D;
        city12.name = "龙华";
        operationCities.add(city12);
        OperationCity city13 = new OperationCity();
        city13.cityId = 10020;
        city13.lng = 106.552207D;
        city13.lat = 29.680232D;
        city13.name = "重庆江北区";
        operationCities.add(city13);
        OperationCity city14 = new OperationCity();
        city14.cityId = 21751;
        city14.lng = 120.451787D;
        city14.lat = 30.448455D;
        city14.name = "海宁长安镇";
        operationCities.add(city14);
        OperationCity city15 = new OperationCity();
        city15.cityId = 57;
        city15.lat = 22.621459D;
        city15.lng = 113.815980D;
        city15.name = "宝安机场";
        operationCities.add(city15);
        OperationCity city16 = new OperationCity();
        city16.cityId = 10203;
        city16.lng = 120.008318D;
        city16.lat = 29.221184D;
        city16.name = "佛堂-官塘线";
        operationCities.add(city16);

        OperationCity city17 = new OperationCity();
        city17.cityId = 21181;
        city17.lng = 121.443190D;
        city17.lat = 29.303494D;
        city17.name = "西子国际";
        operationCities.add(city17);
        return operationCities;
    }
}
