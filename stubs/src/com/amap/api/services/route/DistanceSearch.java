// Stand-in for the AMap search SDK's DistanceSearch (an online distance service, not rebuilt): a query
// answers on the main looper with the straight-line distance from each origin to the destination and
// the time it takes at RouteSearch.AVERAGE_SPEED.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(final DistanceQuery query) {
        final OnDistanceSearchListener l = listener;
        if (l == null) return;
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint to = query.getDestination();
        if (query.origins != null && to != null) {
            for (LatLonPoint from : query.origins) {
                // The query's type is ignored, so TYPE_DRIVING_DISTANCE still yields this
                // straight-line figure, not the road distance the AMap service gives for that
                // type.
                float metres = (float) AMapUtils.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
                items.add(new DistanceItem(metres, metres / RouteSearch.AVERAGE_SPEED));
            }
        }
        final DistanceResult result = new DistanceResult(query, items);
        new Handler(Looper.getMainLooper()).post(() -> l.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins;
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
