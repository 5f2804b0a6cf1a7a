/*
 * Gives view models a repository that is built lazily, plus an insertion-ordered map of ad views
 * keyed by string. On the first getRepository call, the repository is created by reflection from
 * the class that getClazz returns for this view model, using its no-argument constructor. Later
 * calls return that same instance.
 */
package com.dramero.base.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.dramero.base.extension.Extension_ReflectKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class BaseViewModel<R extends BaseRepository> extends ViewModel {

    private final Lazy repositoryLazy = LazyKt.lazy(
            new Function0<R>() {
                @Override
                public final R invoke() {
                    try {
                        return (R) Extension_ReflectKt.getClazz(BaseViewModel.this).getDeclaredConstructor().newInstance();
                    } catch (Throwable thrown) {
                        // Reflection failures, checked or not, are rethrown as they are, without
                        // being wrapped.
                        throw rethrow(thrown);
                    }
                }

                // 不包装地重新抛出反射创建时的异常
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
    );

    /**
     * A LinkedHashMap keeps the ads in insertion order; getAdMap hands out this live map, so any
     * change callers make is seen here.
     */
    private final Map<String, View> adMap = new LinkedHashMap<>();

    public final Map<String, View> getAdMap() {
        return adMap;
    }

    public final void clearAdMap() {
        adMap.clear();
    }

    protected final R getRepository() {
        return (R) this.repositoryLazy.getValue();
    }
}
