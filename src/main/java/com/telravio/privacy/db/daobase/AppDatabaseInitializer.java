/*
 * Supplies the lazy value's factory, a zero-argument function that builds or fetches the shared
 * database with the application context taken from Utils.
 */
package com.telravio.privacy.db.daobase;

import com.dramero.base.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppDatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
	public final static AppDatabaseInitializer INSTANCE = new AppDatabaseInitializer();

	@Override
	public final AppDatabase invoke() {
		return AppDatabase.holder.getDatabase(Utils.Companion.getApp());
	}

	AppDatabaseInitializer() {
		super(0);
	}

}
