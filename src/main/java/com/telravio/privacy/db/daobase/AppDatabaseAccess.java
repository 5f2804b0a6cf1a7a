/*
 * Defers building the shared database until the first getDatabase call, through a Kotlin lazy
 * value that then caches it.
 */
package com.telravio.privacy.db.daobase;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDatabaseAccess {
	private static final Lazy database;

	public static final AppDatabase getDatabase() {
		return (AppDatabase)database.getValue();
	}

	public AppDatabaseAccess() {
	}

	static {
		database = LazyKt.lazy(AppDatabaseInitializer.INSTANCE);
	}

}
