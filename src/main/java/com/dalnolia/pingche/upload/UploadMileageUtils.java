/*
 * Collects timestamped location fixes and periodically totals the distance driven, both overall
 * and over stretches with a passenger aboard. Fixes enter a concurrent queue through add or
 * addLocation. init starts a background loop that, every 180 seconds, drains the queue under a
 * read lock, prepends the last fix of the previous batch and passes the list to mile and
 * passengerMile. Both sum consecutive pairs through mileCalc and validMile, which drop long gaps,
 * slow fixes and implausibly fast jumps, and getDistance supplies each pair's great-circle length.
 */
package com.dalnolia.pingche.upload;

import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.UploadData;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UploadMileageUtils {
    /**
     * Radius in kilometres, so getDistance's raw result is in kilometres before it is scaled.
     */
    private final double EARTH_RADIUS = 6378.137;
    private final float SPEED_LOWER_BOUND = 5f;
    private final float SPEED_UPPER_BOUND = 100f;
    private long lastTime;
    /**
     * Last fix of the previous batch, carried into the next one so the step across the batch
     * boundary is measured.
     */
    private LocationInfo lastLocation = null;
    private boolean isQuit = false;
    private ConcurrentLinkedQueue<LocationInfo> allLocationQueue = null;
    /**
     * addLocation takes the write lock and the batch loop the read lock, so fixes queued through
     * addLocation wait while a batch is drained.
     */
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = deg2rad(lat1);
        double radLat2 = deg2rad(lat2);
        // 两点的经度差
        double lngDiff = deg2rad(lng1) - deg2rad(lng2);
        // 两点的纬度差
        double latDiff = radLat1 - radLat2;
        // Haversine formula on radians: twice the arcsine of the root of sin²(Δlat/2) + cos
        // lat1·cos lat2·sin²(Δlng/2) gives the central angle.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2), 2)));
        distance = distance * EARTH_RADIUS;
        // Math.round returns a long and 10000 is an int, so this is integer division yielding
        // whole metres: 1.23456789 km gives round(12345678.9) = 12345679, then 12345679 / 10000 =
        // 1234.
        distance = Math.round(distance * 10000000) / 10000;

        return distance;
    }

    public UploadMileageUtils() {
        lastLocation = null;
        allLocationQueue = new ConcurrentLinkedQueue<LocationInfo>();
        isQuit = false;
    }

    /**
     * Adds straight to the concurrent queue without taking the lock, unlike addLocation; null is
     * dropped.
     */
    public void add(LocationInfo info) {
        if (info != null) {
            allLocationQueue.add(info);
        }
    }

    private void mile(List<LocationInfo> locationInfos) {
        if (ValidateUtils.isEmptyList(locationInfos)) {
            return;
        }
        // A single fix has no pair to measure.
        if (locationInfos.size() == 1) {
            return;
        }
        double mileageAll = mileCalc(locationInfos);
        // The record spans the first and last timestamps of the batch and carries the summed valid
        // distance.
        UploadData uploadMileageData = new UploadData();
        uploadMileageData.startTime = locationInfos.get(0).timestamp;
        uploadMileageData.endTime = locationInfos.get(locationInfos.size() - 1).timestamp;
        uploadMileageData.distance = mileageAll;
    }

    private void passengerMile(List<LocationInfo> locationInfos) {
        if (ValidateUtils.isEmptyList(locationInfos)) {
            return;
        }
        if (locationInfos.size() == 1) {
            return;
        }
        List<List<LocationInfo>> locationInfoList = new ArrayList<List<LocationInfo>>();
        List<LocationInfo> tempList = new ArrayList<LocationInfo>();

        // A fix is kept only when both it and the one before it had a passenger, so flags
        // F,T,T,T,F,T,T on p0..p6 give the runs [p2,p3] and [p6].
        LocationInfo lastLocationInfo = locationInfos.get(0);
        for (int i = 1; i < locationInfos.size(); i++) {
            LocationInfo locationInfo = locationInfos.get(i);
            if (lastLocationInfo.hasPassenger && locationInfo.hasPassenger) {
                tempList.add(locationInfo);
            } else {
                if (!ValidateUtils.isEmptyList(tempList)) {
                    locationInfoList.add(tempList);
                    tempList = new ArrayList<LocationInfo>();
                }
            }
            lastLocationInfo = locationInfo;
        }
        if (!ValidateUtils.isEmptyList(tempList)) {
            locationInfoList.add(tempList);
        }

        for (List<LocationInfo> tempLocationInfo : locationInfoList) {
            mileCalc(tempLocationInfo);
        }
    }

    /**
     * 累计位置点列表的有效里程
     */
    public double mileCalc(List<LocationInfo> locationInfos) {
        double distanceAll = 0;
        if (locationInfos == null || locationInfos.size() == 0) {
            return distanceAll;
        }

        // Starting previous at the first element pairs it with itself on the first pass; that pair
        // adds nothing, since the speed check or the zero distance yields 0.
        LocationInfo previous = locationInfos.get(0);

        for (LocationInfo current : locationInfos) {
            double distance = validMile(current, previous);
            distanceAll += distance;
            previous = current;
        }
        return distanceAll;
    }

    /**
     * 两个点之间的有效距离
     */
    private double validMile(LocationInfo current, LocationInfo previous) {
        long timeInterval = current.timestamp - previous.timestamp;
        // Pairs 300000 ms (five minutes) or more apart, in either order, count as a gap and add
        // nothing.
        if (Math.abs(timeInterval) >= 300000) {
            return 0;
        }
        // A current fix whose speed is under 5 contributes nothing.
        if (current.speed < 5f) {
            return 0;
        }
        double distance = getDistance(previous.lat, previous.lng, current.lat, current.lng);
        // Metres per millisecond equals kilometres per second, so multiplying by 3600 gives km/h:
        // 500 m in 15000 ms is 120 km/h and is dropped; a non-zero distance in 0 ms gives infinity
        // and is dropped too.
        if (distance / Math.abs(timeInterval) * 3600 >= SPEED_UPPER_BOUND) {
            return 0;
        }
        return distance;
    }


    /**
     * 初始化，定时统计里程
     */
    public void init() {
        // The single worker spins continuously, checking the clock on every pass; lastTime starts
        // at 0, so the first batch runs at once and later ones follow 180 seconds apart.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                while (!isQuit) {
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastTime) >= 180 * 1000) {
                        lastTime = currentTime;
                        // Any exception in the batch is swallowed by the empty catch and the loop
                        // continues; the finally block releases the read lock either way.
                        try {
                            lock.readLock().lock();
                            List<LocationInfo> locationInfoList = new ArrayList<LocationInfo>();
                            // With an empty queue the list holds only this carried fix, and mile
                            // and passengerMile skip a single fix.
                            if (lastLocation != null) {
                                locationInfoList.add(lastLocation);
                            }
                            while (!allLocationQueue.isEmpty()) {
                                LocationInfo poll = allLocationQueue.poll();
                                locationInfoList.add(poll);
                            }
                            if (!locationInfoList.isEmpty()) {
                                lastLocation = locationInfoList.get(locationInfoList.size() - 1);
                            }
                            mile(locationInfoList);
                            passengerMile(locationInfoList);
                        } catch (Exception e) {

                        } finally {
                            lock.readLock().unlock();
                        }

                    }
                }
            }
        });
    }

    public synchronized void addLocation(LocationInfo info) {
        // Each fix is queued from an io-scheduler thread, so the call returns before the fix is in
        // the queue.
        Flowable.just(info).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .subscribe(new Consumer<LocationInfo>() {
                    @Override
                    public void accept(LocationInfo info) throws Exception {
                        try {
                            lock.writeLock().lock();
                            if (allLocationQueue != null) {
                                allLocationQueue.add(info);
                            }
                        } catch (Exception e) {

                        } finally {
                            lock.writeLock().unlock();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, and the fix is not queued.
                        LogUtils.d("add location>>>", throwable.getMessage());
                    }
                });
    }


    public static double deg2rad(double deg) {
        // Degrees to radians, e.g. 180 becomes π.
        return deg * Math.PI / 180.0;
    }


}
