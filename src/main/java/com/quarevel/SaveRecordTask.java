/*
 * A coroutine body in the form Kotlin uses for suspend lambdas: create copies it with the same
 * desc and param for a new continuation, invoke creates a copy and runs it, and invokeSuspend does
 * the work. It never suspends, so one call finishes both inserts and returns Unit.
 */
package com.quarevel;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores one record of ad config (AdDialogManager.saveRecord): param as the newest page, desc as
 * the entry that PageStore.search finds it by.
 */
public final class SaveRecordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String desc;
    public final String param;

    public SaveRecordTask(String desc, String param, Continuation<? super SaveRecordTask> completion) {
        // Arity 2 matches Function2: the receiver scope and the completion.
        super(2, (Continuation) completion);
        this.desc = desc;
        this.param = param;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveRecordTask(desc, param, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveRecordTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, its exception is thrown here before any row
        // is written.
        ResultKt.throwOnFailure(result);
        // The page is inserted before its entry; if this insert throws, no entry is written.
        PageStore.instance.dataAccessObject().insert(new CachedPage(param));
        PageStore.instance.dataAccessObject().insertAll(Collections.singletonList(new PageEntry(desc)));
        return Unit.INSTANCE;
    }
}
