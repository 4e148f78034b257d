package com.dalnolia.pingche.module.smallbus.pick.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map-centre pin of the street-pickup address screen: the small-bus pin with a plain text bubble.
 */
public class LocationView extends com.dalnolia.pingche.module.smallbus.view.LocationView {

    public LocationView(Context context) {
        super(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescView(String desc) {
        mDescView.setVisibility(VISIBLE);
        mDescView.setText(desc);
    }
}
