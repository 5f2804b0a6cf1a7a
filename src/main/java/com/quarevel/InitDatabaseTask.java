/*
 * A Kotlin coroutine body written out by hand as a SuspendLambda. A coroutine builder calls invoke
 * with a scope and a continuation; invoke makes a fresh instance through create and runs
 * invokeSuspend on it. The body reads the latest cached page through the page store's data access
 * object and logs it. It has no suspension point, so it finishes in one call.
 */
package com.quarevel;

import com.dramero.base.util.LogUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after AdDialogManager.initDatabase has built the ad-config database: its first query opens
 * the database file, and the newest stored page is logged.
 */
public final class InitDatabaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public InitDatabaseTask(Continuation<? super InitDatabaseTask> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitDatabaseTask((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InitDatabaseTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it before any query runs.
        ResultKt.throwOnFailure(result);
        CachedPage page = PageStore.instance.dataAccessObject().getLatest();
        // String.valueOf logs a missing page (null) as the text "null" instead of throwing.
        LogUtil.INSTANCE.i(RecordManager.TAG, String.valueOf(page));
        return Unit.INSTANCE;
    }
}
