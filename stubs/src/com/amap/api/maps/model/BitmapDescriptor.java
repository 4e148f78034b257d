// Stand-in for the AMap map SDK's BitmapDescriptor: names a marker image (a drawable id or a view);
// nothing is rendered.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public View getView() {
        return view;
    }
}
