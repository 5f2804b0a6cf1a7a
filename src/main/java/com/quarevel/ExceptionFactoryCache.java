/*
 * Singleton mapper that looks up an exception-converting function for each Throwable class through
 * a ClassValue. ClassValue computes the value for a class on first use and keeps it only if
 * computeValue returns normally. If computeValue throws, the error goes straight to the caller of
 * map.
 */
package com.quarevel;

import kotlin.jvm.functions.Function1;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Tells Animal Sniffer not to flag the use of ClassValue against the target API signature.
 */
@IgnoreJRERequirement
final class ExceptionFactoryCache extends ExceptionMapperBase {
    public static final ExceptionFactoryCache instance = new ExceptionFactoryCache();
    private static final ClassValue<Function1<? super Throwable, ? extends Throwable>> cache = new ClassValue<Function1<? super Throwable, ? extends Throwable>>() {
        @Override
        protected Function1<? super Throwable, ? extends Throwable> computeValue(Class<?> type) {
            throw new AbstractMethodError();
        }
    };

    private ExceptionFactoryCache() {
    }

    @Override
    public Function1<Throwable, Throwable> map(Class<? extends Throwable> cls) {
        return (Function1) cache.get(cls);
    }
}
