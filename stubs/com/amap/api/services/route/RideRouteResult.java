// Stand-in for AMap's RideRouteResult (com.amap.api.services.route). The stand-in's RouteSearch plans bus
// routes only, so this result is never given and has no members.
package com.amap.api.services.route;

public class RideRouteResult {
}
