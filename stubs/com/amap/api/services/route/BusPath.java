// Stand-in for AMap's BusPath (com.amap.api.services.route): one way by bus from start to end.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class BusPath implements Serializable {
    private final List<BusStep> steps;
    private final long duration;
    private final float walkDistance;

    public BusPath(List<BusStep> steps) {
        this.steps = steps;
        long time = 0;
        float walked = 0;
        for (BusStep step : steps) {
            time += step.getWalk().getDuration();
            walked += step.getWalk().getDistance();
            for (RouteBusLineItem line : step.getBusLines()) {
                time += Math.round(line.getDuration());
            }
        }
        this.duration = time;
        this.walkDistance = walked;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    /** Metres. */
    public float getWalkDistance() {
        return walkDistance;
    }
}
