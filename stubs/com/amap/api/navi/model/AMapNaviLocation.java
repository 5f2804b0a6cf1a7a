// Stand-in for AMap's AMapNaviLocation (com.amap.api.navi.model): a position during navigation.
// The stand-in engine reports none, so it has no members.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
