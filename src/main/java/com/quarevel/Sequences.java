/*
 * Gathers sequence helpers under one static entry point. Each method passes its arguments
 * unchanged to SequenceFactory, for creating sequences, or to SequenceOps, for transforming or
 * reducing them, and returns that result as is. Raw types are used throughout, so element types
 * are not checked at compile time.
 */
package com.quarevel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Sequences extends SequenceOps {
    public static Sequence asSequence(Iterator receiver$0) {
        return SequenceFactory.asSequence(receiver$0);
    }

    public static Sequence constrainOnce(Sequence receiver$0) {
        return SequenceFactory.constrainOnce(receiver$0);
    }

    /**
     * The seed becomes the first element, and nextFunction produces each following element from
     * the one before it.
     */
    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequenceFactory.generateSequence(seed, nextFunction);
    }

    public static Sequence generateSequence(Function0 seedFunction) {
        return SequenceFactory.generateSequence(seedFunction);
    }

    public static Iterable asIterable(Sequence receiver$0) {
        return SequenceOps.asIterable(receiver$0);
    }

    public static Sequence map(Sequence receiver$0, Function1 transform) {
        return SequenceOps.map(receiver$0, transform);
    }

    public static Sequence runningFold(Sequence receiver$0, Function2 operation) {
        return SequenceOps.runningFold(receiver$0, operation);
    }

    public static Object firstOrNull(Sequence receiver$0) {
        return SequenceOps.firstOrNull(receiver$0);
    }

    /**
     * The mask and the trailing object are passed through as given; bits in the mask mark which of
     * the preceding arguments take their default values.
     */
    public static String joinToString$default(Sequence receiver$0, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object obj) {
        return SequenceOps.joinToString(receiver$0, separator, prefix, postfix, limit, truncated, transform, mask, obj);
    }

    public static Sequence filter(Sequence receiver$0, Function1 predicate) {
        return SequenceOps.filter(receiver$0, predicate);
    }

    /**
     * Iterates the sequence to the end to build the list, so it must not be called on a sequence
     * without an end.
     */
    public static List toList(Sequence receiver$0) {
        return SequenceOps.toList(receiver$0);
    }
}
