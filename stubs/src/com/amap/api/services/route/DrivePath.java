// Stand-in for the AMap search SDK's DrivePath: a driving route made of straight legs.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** Length in metres. */
    public float getDistance() {
        float sum = 0;
        for (DriveStep step : steps) {
            sum += step.getDistance();
        }
        return sum;
    }

    /** Time in seconds at RouteSearch.AVERAGE_SPEED. */
    public long getDuration() {
        return Math.round(getDistance() / RouteSearch.AVERAGE_SPEED);
    }
}
