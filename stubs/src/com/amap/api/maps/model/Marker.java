// Stand-in for the AMap map SDK's Marker: a marker the (not rendered) map holds; remove() takes it
// off the map's list.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private final MarkerOptions options;
    private Object object;
    private Animation animation;
    private boolean clickable = true;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /**
     * The body is empty, whereas the SDK pins the marker to that screen pixel so it stays put
     * while the map moves.
     */
    public void setPositionByPixels(int x, int y) {
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) return false;
        animation.start();
        return true;
    }

    public void remove() {
        owner.remove(this);
    }

    public void destroy() {
        remove();
    }
}
