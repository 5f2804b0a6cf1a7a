/*
 * Tests whether two map segments cross or touch, using longitude as x and latitude as y on a flat
 * plane. crossProduct gives side-of-line signs, and isPointInBounds settles the collinear cases.
 */
package com.quarevel;

import com.amap.api.maps.model.LatLng;

public final class GeometryUtil {

  /**
   * Cross product of the vectors a→c and a→b: its sign tells which side of line ab point c lies
   * on, and 0 means c is on that line.
   */
  private static double crossProduct(LatLng a, LatLng b, LatLng c) {
    double dLat = a.latitude - c.latitude;
    return (a.longitude - c.longitude) * (a.latitude - b.latitude) - (a.longitude - b.longitude) * dLat;
  }

  public static boolean segmentsIntersect(LatLng p1, LatLng p2, LatLng p3, LatLng p4) {
    double d1 = crossProduct(p3, p4, p1);
    double d2 = crossProduct(p3, p4, p2);
    double d3 = crossProduct(p1, p2, p3);
    double d4 = crossProduct(p1, p2, p4);
    // Strictly opposite signs in both pairs mean a proper crossing. An exact 0 falls through to
    // the checks below, which accept a collinear endpoint inside the other segment's box.
    if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
      return true;
    } else if (d1 == 0 && isPointInBounds(p3, p4, p1)) {
      return true;
    } else if (d2 == 0 && isPointInBounds(p3, p4, p2)) {
      return true;
    } else if (d3 == 0 && isPointInBounds(p1, p2, p3)) {
      return true;
    }
    else if (d4 == 0 && isPointInBounds(p1, p2, p4)) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isPointInBounds(LatLng p1, LatLng p2, LatLng p) {
    double maxX = p1.longitude - p2.longitude > 0 ? p1.longitude : p2.longitude;
    double minX = p1.longitude - p2.longitude < 0 ? p1.longitude : p2.longitude;
    double maxY = p1.latitude - p2.latitude > 0 ? p1.latitude : p2.latitude;
    double minY = p1.latitude - p2.latitude < 0 ? p1.latitude : p2.latitude;
    if (minX <= p.longitude && p.longitude <= maxX && minY <= p.latitude && p.latitude <= maxY) {
      return true;
    } else {
      return false;
    }
  }
}
