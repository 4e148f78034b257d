/*
 * Runs asynchronous AMap POI searches and turns each result page into Address objects, Station
 * objects or both, depending on which listeners are set. A search method builds a query and starts
 * PoiSearch with this object as the callback. onPoiSearched then fills two reused lists and hands
 * them to the listeners. Items are converted only for listeners set when the callback runs.
 */
package com.dalnolia.pingche.utils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.Station;

import java.util.ArrayList;
import java.util.List;

public class GaoDeSearchUtil implements PoiSearch.OnPoiSearchListener {
    private PoiSearch.Query query;
    private PoiSearchLisent lisent;
    private StationSearchLisent lisentStation;
    /**
     * Both lists are cleared and refilled on every callback, so a listener holding a list sees its
     * contents replaced by the next result.
     */
    private List<Address> mAddressesData = new ArrayList<>();
    private List<Station> mStationData = new ArrayList<>();


    public interface PoiSearchLisent {
        void onPoiSearched(List<Address> addresses);
    }

    public interface StationSearchLisent {
        void onPoiSearched(List<Station> stations);
    }

    public void searchPoiByKey(String s, String currentCityName) {
        // Uses a page size of 10.
        searchPoiByKey(s, currentCityName, 10);
    }

    public void searchPoiByKey(String s, String currentCityName, int pageSize) {
        // A null city becomes an empty string. setCityLimit(true) keeps results inside that city,
        // and page 0 is the first page.
        query = new PoiSearch.Query(s, "", null == currentCityName ? "" : currentCityName);
        query.setPageSize(pageSize);
        query.setPageNum(0);
        query.setCityLimit(true);
        try {
            PoiSearch poiSearch = new PoiSearch(App.Instance().getApplicationContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public void searchPoiByKey(String s, double currentLat, double currentLng, int pageSize) {
        // Here the keyword is empty and s goes in the city position, with a fixed category list
        // separated by "|".
        query = new PoiSearch.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|公交车站|上下客区", s);
        query.setPageSize(pageSize);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(App.Instance().getApplicationContext(), query);
            // Results are limited to a 500 metre radius around the given point.
            PoiSearch.SearchBound poiBound = new PoiSearch.SearchBound(new LatLonPoint(currentLat, currentLng), 500);
            poiSearch.setBound(poiBound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The lists are cleared before any check, so a null or empty result still reaches each set
        // listener as an empty list. The code i is not examined.
        mAddressesData.clear();
        mStationData.clear();
        if (poiResult != null) {
            ArrayList<PoiItem> pois = poiResult.getPois();
            if (null != pois && pois.size() > 0) {
                for (PoiItem poiItem : pois) {
                    if (lisent != null) {
                        Address address = new Address();
                        address.name = poiItem.getTitle();
                        address.distance = poiItem.getDistance();
                        // Joins province, city, area and snippet with "-", dropping the snippet
                        // when it equals the area. With P, C, A, S this gives "P-C-A-S"; when the
                        // snippet is A it gives "P-C-A".
                        StringBuilder districtSb = new StringBuilder();
                        districtSb.append(poiItem.getProvinceName()).append("-").append(poiItem.getCityName()).append("-");
                        districtSb.append(poiItem.getAdName().equals(poiItem.getSnippet()) ? poiItem.getAdName() : (poiItem.getAdName()) + "-" + poiItem.getSnippet());
                        address.district = districtSb.toString();
                        address.cityName = poiItem.getCityName();
                        address.lat = poiItem.getLatLonPoint().getLatitude();
                        address.lng = poiItem.getLatLonPoint().getLongitude();
                        mAddressesData.add(address);
                        LogUtils.d("GaoDeSearchUtil", address.toString());
                    }
                    if (lisentStation != null) {
                        Station station = new Station();
                        // Stations from this search always get stationType 3.
                        station.stationType = 3;
                        station.lat = poiItem.getLatLonPoint().getLatitude();
                        station.lng = poiItem.getLatLonPoint().getLongitude();
                        station.stationName = poiItem.getTitle();
                        station.distance = poiItem.getDistance();
                        mStationData.add(station);
                        LogUtils.d("GaoDeSearchUtil", station.toString());
                    }
                }
            }
        }
        if (lisent != null) {
            lisent.onPoiSearched(mAddressesData);
        }
        if (lisentStation != null) {
            lisentStation.onPoiSearched(mStationData);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * The overload is chosen by argument type, and each overload fills its own listener slot.
     */
    public void setLisent(PoiSearchLisent lisent) {
        this.lisent = lisent;
    }

    public void setLisent(StationSearchLisent lisentStation) {
        this.lisentStation = lisentStation;
    }
}
