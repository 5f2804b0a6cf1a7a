package com.telravio.privacy.db.daobase;

import com.quarevel.LazyFactory;
import com.quarevel.LazyValue;

public final class AppDatabaseAccess {
	private static final LazyValue database;

	/**
	 * The first call builds or fetches the singleton; later calls return the cached value.
	 */
	public static final AppDatabase getDatabase() {
		return (AppDatabase)database.getValue();
	}

	public AppDatabaseAccess() {
	}

	static {
		database = LazyFactory.lazy(AppDatabaseInitializer.INSTANCE);
	}

}
