package com.quarevel;

/**
 * 空实现，不提供任何方法。
 */
public class NoopLogger implements TypeMarker {

}
