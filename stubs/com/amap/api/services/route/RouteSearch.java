// Stand-in for AMap's RouteSearch (com.amap.api.services.route): bus route planning over the
// stand-in's data set (com.amap.api.services.core.SearchData) in place of AMap's servers. A route
// walks from the start to a station near it, rides a line (either way along it), changes at most
// once to another line at the same or a nearby station, and walks to the end. Distances are
// straight lines between the points; times come from them at a walking, bus or metro speed plus a
// stop at each station. The mode orders the routes as AMap's do: 0 fastest, 1 cheapest, 2 fewest
// changes, 3 least walking, 5 no metro. The answer comes through the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteSearch {
    private static final double MAX_WALK = 2000;
    private static final double MAX_TRANSFER_WALK = 500;
    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 18 / 3.6;
    private static final double METRO_SPEED = 35 / 3.6;
    private static final double STOP_SECONDS = 30;
    private static final int MAX_PATHS = 5;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;

        /** The stand-in's data has no night buses, so the night flag changes nothing. */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
        }
    }

    /** A ride on a line from stop i to stop j (j < i rides it backwards). */
    private static final class Ride {
        final SearchData.Line line;
        final int i;
        final int j;
        final double distance;
        final double seconds;

        Ride(SearchData.Line line, int i, int j) {
            this.line = line;
            this.i = i;
            this.j = j;
            double d = 0;
            for (int s = Math.min(i, j); s < Math.max(i, j); s++) {
                d += SearchData.distance(line.stations.get(s).point, line.stations.get(s + 1).point);
            }
            this.distance = d;
            this.seconds = d / (line.isSubway() ? METRO_SPEED : BUS_SPEED) + STOP_SECONDS * Math.abs(j - i);
        }

        SearchData.Station to() {
            return line.stations.get(j);
        }

        /** Yuan: 2 a bus; 3 the metro up to 6 km, 1 more for each 10 km after. */
        double fare() {
            return line.isSubway() ? 3 + Math.ceil(Math.max(0, distance - 6000) / 10000) : 2;
        }

        RouteBusLineItem item() {
            List<SearchData.Station> s = line.stations;
            boolean forward = j > i;
            List<BusStationItem> passed = new ArrayList<>();
            for (int k = i + (forward ? 1 : -1); k != j; k += forward ? 1 : -1) {
                passed.add(station(s.get(k)));
            }
            return new RouteBusLineItem(line.name, s.get(forward ? 0 : s.size() - 1).name,
                    s.get(forward ? s.size() - 1 : 0).name, station(s.get(i)), station(s.get(j)), passed, (float) seconds);
        }

        private static BusStationItem station(SearchData.Station s) {
            return new BusStationItem(s.name, s.point);
        }
    }

    /** A walk, a ride, maybe a walk and a second ride, and the walk to the end. */
    private static final class Plan {
        final double[] walks;
        final Ride[] rides;
        final double seconds;
        final double walked;
        final double fare;

        Plan(double[] walks, Ride... rides) {
            this.walks = walks;
            this.rides = rides;
            double w = 0, s = 0, f = 0;
            for (double walk : walks) {
                w += walk;
            }
            for (Ride ride : rides) {
                s += ride.seconds;
                f += ride.fare();
            }
            this.walked = w;
            this.seconds = s + w / WALK_SPEED;
            this.fare = f;
        }

        String key() {
            StringBuilder key = new StringBuilder();
            for (Ride ride : rides) {
                key.append(ride.line.id).append(ride.j > ride.i ? '+' : '-');
            }
            return key.toString();
        }

        BusPath path() {
            List<BusStep> steps = new ArrayList<>();
            for (int n = 0; n < walks.length; n++) {
                steps.add(new BusStep(new RouteBusWalkItem((float) walks[n], Math.round(walks[n] / WALK_SPEED)),
                        n < rides.length ? rides[n].item() : null));
            }
            return new BusPath(steps);
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Planning, including the loops over every pair of lines, runs here on the calling thread, and
     * only the answer is posted to the main thread; AMap's calculateBusRouteAsyn does its work on
     * a worker thread and returns to the caller at once.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        BusRouteResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
                throw new AMapException("no start or end", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
            result = plan(query, SearchData.get().citiesFor(query.city));
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final BusRouteResult answer = result;
        final int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBusRouteSearched(answer, answerCode);
            }
        });
    }

    private static BusRouteResult plan(BusRouteQuery query, List<SearchData.City> cities) {
        LatLonPoint start = query.fromAndTo.from, end = query.fromAndTo.to;
        List<SearchData.Line> lines = new ArrayList<>();
        for (SearchData.City city : cities) {
            for (SearchData.Line line : city.lines) {
                if (!line.name.contains("停运") && !(query.mode == 5 && line.isSubway())) {
                    lines.add(line);
                }
            }
        }
        // The best plan for each sequence of lines and directions.
        Map<String, Plan> best = new HashMap<>();
        for (SearchData.Line first : lines) {
            for (int i = 0; i < first.stations.size(); i++) {
                double toStation = SearchData.distance(start, first.stations.get(i).point);
                if (toStation > MAX_WALK) {
                    continue;
                }
                for (int j = 0; j < first.stations.size(); j++) {
                    if (j == i) {
                        continue;
                    }
                    Ride ride = new Ride(first, i, j);
                    double toEnd = SearchData.distance(ride.to().point, end);
                    if (toEnd <= MAX_WALK) {
                        keep(best, new Plan(new double[] {toStation, toEnd}, ride));
                    }
                    for (SearchData.Line second : lines) {
                        if (second == first) {
                            continue;
                        }
                        for (int k = 0; k < second.stations.size(); k++) {
                            double change = SearchData.distance(ride.to().point, second.stations.get(k).point);
                            if (change > MAX_TRANSFER_WALK) {
                                continue;
                            }
                            for (int m = 0; m < second.stations.size(); m++) {
                                if (m == k) {
                                    continue;
                                }
                                Ride next = new Ride(second, k, m);
                                double last = SearchData.distance(next.to().point, end);
                                if (last <= MAX_WALK) {
                                    keep(best, new Plan(new double[] {toStation, change, last}, ride, next));
                                }
                            }
                        }
                    }
                }
            }
        }
        List<Plan> plans = new ArrayList<>(best.values());
        Comparator<Plan> order;
        if (query.mode == 1) {
            order = Comparator.comparingDouble(p -> p.fare);
        } else if (query.mode == 2) {
            order = Comparator.comparingInt(p -> p.rides.length);
        } else if (query.mode == 3) {
            order = Comparator.comparingDouble(p -> p.walked);
        } else {
            order = Comparator.comparingDouble(p -> p.seconds);
        }
        plans.sort(order.thenComparingDouble(p -> p.seconds));
        List<BusPath> paths = new ArrayList<>();
        for (Plan plan : plans.subList(0, Math.min(MAX_PATHS, plans.size()))) {
            paths.add(plan.path());
        }
        return new BusRouteResult(paths, start, end);
    }

    private static void keep(Map<String, Plan> best, Plan plan) {
        Plan old = best.get(plan.key());
        if (old == null || plan.seconds < old.seconds) {
            best.put(plan.key(), plan);
        }
    }
}
