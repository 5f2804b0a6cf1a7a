/*
 * A thin subclass that passes both constructor forms unchanged to its superclass and adds no
 * behavior of its own.
 */
package com.quarevel;

@Deprecated
public final class LegacyAmapTask extends com.amap.api.col._3nsl.uaacue59 {
    public LegacyAmapTask(com.amap.api.col._3nsl.uba9u65b0ua9feuce27u4f54 callback) {
        super(callback);
    }
    public LegacyAmapTask(com.amap.api.col._3nsl.uba9u65b0ua9feuce27u4f54 location, long nsec, long mtype, boolean type) {
        super(location, nsec, mtype, type);
    }
}
