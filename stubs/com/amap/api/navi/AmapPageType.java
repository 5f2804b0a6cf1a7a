// Stand-in for AMap's AmapPageType (com.amap.api.navi).
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
