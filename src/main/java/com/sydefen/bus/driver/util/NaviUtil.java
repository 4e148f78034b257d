/*
 * Provides navigation and map helpers. It starts turn-by-turn routing in the Amap or Baidu Maps
 * app, picked by which one is installed. It converts between GCJ-02 and BD-09 coordinates,
 * measures great-circle distance, formats distances in metres or kilometres, and computes a marker
 * rotation between two points.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.utils.Toost;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class NaviUtil {


    /**
     * With no map app installed it shows a toast, with one it launches that app directly, and with
     * two it shows a picker. The chosen title is matched against the same strings that
     * getNaviItems produces.
     */
    public static void naviSelectDialog(final Context context, final LatLng end){
        final List<String> titles= getNaviItems(context);
        if(titles.size()==0){
            Toost.message("您的手机未安装地图应用");
            return;
        } else if(titles.size()==1){
            if(titles.get(0).equals("高德地图"))
                NaviUtil.goGaode(context,end);
            if(titles.get(0).equals("百度地图"))
                NaviUtil.goBaidu(context,end);
            return;
        }
        final ItemSelectorDialog mDialog=new ItemSelectorDialog(context,titles);
        mDialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mDialog.dismiss();
                String tit=titles.get(position);
                if(tit.equals("高德地图")){
                    NaviUtil.goGaode(context,end);
                }
                if(tit.equals("百度地图")){
                    NaviUtil.goBaidu(context,end);
                }
            }
        });
        mDialog.show();
    }

    /**
     *  高德
     */
    public static void goGaode(Context context, LatLng end) {
        try {
            // Amap receives the destination unchanged as GCJ-02 (the coordinates of an Amap
            // LatLng). Any exception, including a missing handler for the intent, becomes a toast.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("androidamap://route/plan/?sourceApplication="+ "DemoNaviApp"+"&dlat="+end.latitude+"&dlon="
                            +end.longitude+"&dev=0&t=0"));
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            Toost.message("调用高德地图失败");
        }
    }


    /**
     * 百度
     */
    public static void goBaidu(Context context, LatLng end) {
        // The destination is converted to BD-09 before being written into the Baidu intent URI, so
        // the caller passes GCJ-02 just as it does for goGaode.
        end=gdTobdEncrypt(end.latitude,end.longitude);
        Intent intent;
        try {
            intent = Intent.parseUri(String.format("intent://map/direction?" +
                    "destination=%f,%f" +
                    "&mode=driver" +
                    "&src=%s#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;" +
                    "end", end.latitude, end.longitude, "DemoNaviApp"), 0);
            // Only a malformed URI is turned into a toast here.
            context.startActivity(intent); // 启动调用
        } catch (URISyntaxException e) {
            Toost.message("调用百度地图失败");
        }
    }



    /**
     * Returns entries in a fixed order, Amap then Baidu, so the dialog positions match this list.
     */
    public static List<String> getNaviItems(Context context){
        //判断是否安装软件
        List<String> items = new ArrayList<>();
        if (isAvilible(context, "com.autonavi.minimap")) {
            items.add("高德地图");
        }
        if (isAvilible(context, "com.baidu.BaiduMap")){
            items.add("百度地图");
        }

        return items;
    }


    /**
     * 检查手机上是否安装了指定的软件
     * @param packageName：应用包名
     */
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // Fetches every installed package and checks the name against the whole list.
        if(packageInfos !=null){
            for(int i=0;i<packageInfos.size();i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    //赤道半径
    private static final double EARTH_RADIUS = 6378.137;
    /**
     * 转化为弧度(rad)
     * */
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算两点距离，单位是米
     */
    public static double getDistance(double longt1, double lat1, double longt2, double lat2) {
        // Uses the haversine formula with angles in radians. Note the argument order: longitude
        // comes before latitude for each point.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(longt1) - rad(longt2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
                Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s * EARTH_RADIUS;
        // EARTH_RADIUS is in kilometres, so s is rounded to four decimals of a kilometre (0.1 m)
        // and then scaled to metres.
        s = Math.round(s*10000)/10000.0;
        return s * 1000;
    }

    /**
     * 获取显示的距离，大于等于1000用公里，否则用米
     */
    public static String getValue(int meter){
        // The value under 1000 is an integer string, and negative values fall into the first
        // branch as plain integers. From 1000 to 99999 it gives a decimal kilometre value, and
        // from 100000 up it gives whole kilometres by integer division. Example: 2050 becomes
        // "2.05" and 123456 becomes "123".
        String result="";
        if (meter==0){
            result="0";
        }else if (meter<100){
            result= meter +"";
        }else if (100<=meter&&meter<1000){
            result=meter+"";
        }else if (1000<=meter&&meter<10000){
            result=(meter/10.0f*10.0f/1000.0)+"";
        }else if (10000<=meter&&meter<100000){
            result=(meter/100.0f*100.0f/1000.0)+"";
        }else {
            result=meter/1000+"";
        }
        return result;
    }

    /**
     * Matches the thresholds of getValue: "米" below 1000, including 0 and negatives, and "公里" from
     * 1000 upward.
     */
    public static String getUnit(int meter){
        String result="";
        if (meter==0){
            result="米";
        }else if (meter<100){
            result= "米";
        }else if (100<=meter&&meter<1000){
            result="米";
        }else if (1000<=meter&&meter<10000){
            result="公里";
        }else {
            result="公里";
        }
        return result;
    }

    /**
     * Scale factor used by both directions of the GCJ-02 and BD-09 conversion.
     */
    public final static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
    /**
     * 将GCJ-02 坐标转换成 BD-09 坐标
     */
    public static LatLng gdTobdEncrypt(LatLng ggLat){
        // Perturbs the point's radius and angle around the origin and then adds a fixed offset.
        // The double-argument overload below does the same, and bd2gcj applies the inverse steps.
        double x = ggLat.longitude, y = ggLat.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat,bd_lng);
    }

    /**
     * 将GCJ-02 坐标转换成 BD-09 坐标
     */
    public static LatLng gdTobdEncrypt(double latitude, double longtitude) {
        double x = longtitude, y = latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat,bd_lng);
    }
    /**
     * 从百度(BD-09)转换为高德(GCJ-02)
     */
    public static LatLng bd2gcj(double latitude, double longtitude) {
        // Removes the offset first and then subtracts the perturbations, reversing gdTobdEncrypt
        // approximately rather than exactly.
        double x = longtitude - 0.0065, y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat,gg_lng);
    }
    /**
     * Marker rotation (degrees, counter-clockwise as map markers turn) that points an icon
     * drawn facing north from "from" towards "to".
     */
    public static Float caculAngle(LatLng from, LatLng to) {
        double dLat = to.latitude - from.latitude;
        // Scales the longitude difference by cos(latitude) so that east and north steps are in
        // comparable units over short distances.
        double dLng = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        double bearing = (Math.toDegrees(Math.atan2(dLng, dLat)) + 360) % 360;
        // The atan2 bearing runs clockwise from north; subtracting it from 360 gives the
        // counter-clockwise rotation. Example: a target due east gives bearing 90 and a result of
        // 270, and due north gives 0.
        return (float) ((360 - bearing) % 360);
    }

    /**
     * Distance text with its unit: under 1000 m in metres ("850米"), else kilometres ("2.05公里").
     */
    public static String formatKMUint(int meter) {
        return getValue(meter) + getUnit(meter);
    }
}
