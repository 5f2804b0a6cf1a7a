/*
 * Holds a path of LatLng points: add drops nulls and any point whose coordinates exactly equal the
 * current last point, and addAll drops only the first incoming point when it repeats the last
 * stored one. Elements are cast to LatLng, so other element types fail when compared. The copy
 * constructor and the underlying ArrayList.addAll store elements unchanged.
 */
package com.quarevel;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

public final class LatLngPath<T> extends ArrayList<T> {

    public LatLngPath() {}

    public LatLngPath(Collection<? extends T> collection) {
        super(collection);
    }

    @Override
    public final boolean add(T latLng) {
        if (latLng == null) {
            return false;
        }

        if (!isEmpty()) {
            final LatLng lastLatLng = (LatLng) get(size() - 1);
            final LatLng currentPoint = (LatLng) latLng;
            // Exact double comparison, so points that differ by any rounding count as distinct.
            final boolean theSame = lastLatLng.longitude == currentPoint.longitude && lastLatLng.latitude == currentPoint.latitude;
            if (theSame) {
                return false;
            }
            return super.add(latLng);
        } else {
            return super.add(latLng);
        }

    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        appendSkippingDuplicate(collection);
        // Returns true even when the collection was null or empty and nothing changed.
        return true;
    }

    /**
     * 添加坐标点时自动跳过重复坐标点 如果第一个点与当前最后一个点重复，则跳过该点
     *
     * @param collection 需要添加的坐标点列表
     * @return 始终为 false
     */
    private boolean appendSkippingDuplicate(Collection<? extends T> collection) {
        if (collection != null && collection.size() > 0) {
            // 尝试连接点
            final int size = size();
            LatLng firstLatLng = null;
            // The seam check runs only when both this path and the incoming collection hold more
            // than one point. For example, appending [B] to [A, B] gives [A, B, B], while
            // appending [B, C] adds only C.
            if (size > 1) {
                // 前一段路径的最后一个point
                firstLatLng = (LatLng) get(size() - 1);
            }
            // 后一段路径的第一个point与前一段路径的最后一个point最可能重复
            LatLng firstAppendLatLng = null;
            if (collection.size() > 1) {
                firstAppendLatLng = (LatLng) collection.iterator().next();
            }
            if (firstLatLng == null || firstAppendLatLng == null) {
                // 无法比较首尾点，直接添加collection
                super.addAll(collection);
            } else {
                // 判定尾部和头部是否相交
                final boolean theSame = firstLatLng.longitude == firstAppendLatLng.longitude
                        && firstLatLng.latitude == firstAppendLatLng.latitude;
                if (theSame) {
                    // 相交
                    super.addAll(new ArrayList<T>(collection).subList(1, collection.size()));
                } else {
                    // 不相交
                    super.addAll(collection);
                }
            }
        }
        return false;
    }
}
