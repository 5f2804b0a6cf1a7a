package com.quarevel;

/**
 * 标记接口，不提供任何方法。
 */
public interface TypeMarker {
}
