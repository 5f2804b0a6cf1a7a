/*
 * Fills timingRecord from the arguments: its start and created times both take j, its end time
 * takes j2, and flags, count, size, offset, extra and tag are copied from timingRecord2.
 */
package com.quarevel;

public final class RecordCopier {
    public static void copyTimings(TimingRecord timingRecord, TimingRecord timingRecord2, long j, long j2) {
        timingRecord.startTime = j;
        timingRecord.createdTime = j;
        timingRecord.endTime = j2;
        timingRecord.flags = timingRecord2.flags;
        timingRecord.count = timingRecord2.count;
        timingRecord.size = timingRecord2.size;
        timingRecord.offset = timingRecord2.offset;
        timingRecord.extra = timingRecord2.extra;
        timingRecord.tag = timingRecord2.tag;
    }
}
