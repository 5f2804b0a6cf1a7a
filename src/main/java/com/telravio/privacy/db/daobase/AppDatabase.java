/*
 * Declares the Room database over nine entity tables, each reached through an abstract DAO getter
 * that Room implements. One shared instance lives in a volatile static field.
 * InstanceHolder.getDatabase creates it on demand with double-checked locking on a private lock
 * object, so concurrent first calls build it once. A schema version mismatch wipes and recreates
 * the tables instead of migrating them.
 */
package com.telravio.privacy.db.daobase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quarevel.AddressDao;
import com.quarevel.BusCardInfoDao;
import com.quarevel.FinancialCardDao;
import com.quarevel.LightDao;
import com.quarevel.NfcCardInfoDao;
import com.quarevel.NfcReadHistoryDao;
import com.quarevel.SearchHistoryDao;
import com.quarevel.ThirdBusLineDao;
import com.quarevel.TravelDao;
import com.telravio.privacy.db.table.AlwaysAddressBean;
import com.telravio.privacy.db.table.FinancialCardInfoBean;
import com.telravio.privacy.db.table.LightBean;
import com.telravio.privacy.db.table.NFCCardInfoBean;
import com.telravio.privacy.db.table.NFCReadHistoryBean;
import com.telravio.privacy.db.table.RideBusCardInfoBean;
import com.telravio.privacy.db.table.SearchHistoryBean;
import com.telravio.privacy.db.table.ThirdBusLineBean;
import com.telravio.privacy.db.table.TravelBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {FinancialCardInfoBean.class, SearchHistoryBean.class, LightBean.class, AlwaysAddressBean.class, NFCCardInfoBean.class, NFCReadHistoryBean.class, RideBusCardInfoBean.class, ThirdBusLineBean.class, TravelBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
	// Volatile so a thread that sees it non-null also sees the fully built database that another
	// thread published.
	private static volatile AppDatabase instance;
	public static final InstanceHolder holder = new InstanceHolder(null);
	private static final Object lock = new Object();

	public static final AppDatabase getInstance() {
		return instance;
	}

	public static final Object getLock() {
		return lock;
	}

	public static final void setInstance(AppDatabase appDatabase) {
		instance = appDatabase;
	}

	public abstract FinancialCardDao getFinancialCardDao();

	public abstract SearchHistoryDao getSearchHistoryDao();

	public abstract LightDao getLightDao();

	public abstract AddressDao getAlwaysAddressDao();

	public abstract NfcCardInfoDao getNfcCardInfoDao();

	public abstract NfcReadHistoryDao getNfcReadHistoryDao();

	public abstract BusCardInfoDao getRideBusCardDao();

	public abstract ThirdBusLineDao getThirdBusLineDao();

	public abstract TravelDao getTravelDao();

	public final static class InstanceHolder {
		private InstanceHolder() {
		}

		private final AppDatabase buildDatabase(Context context) {
			// Stored in the file tools.db. On a version change with no migration path,
			// fallbackToDestructiveMigration drops all existing data.
			RoomDatabase build = Room.databaseBuilder(context, AppDatabase.class, "tools.db").fallbackToDestructiveMigration().build();
			Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(context,\u2026\n                .build()");
			return (AppDatabase)build;
		}

		public final AppDatabase getDatabase(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			// Fast path without locking once the instance exists; the given context is then
			// ignored.
			AppDatabase instance = AppDatabase.getInstance();
			if (instance == null) {
				java.lang.Object lock = AppDatabase.getLock();
				synchronized (lock) {
					// Re-read under the lock, since another thread may have built and stored the
					// database while this one waited.
					instance = AppDatabase.getInstance();
					if (instance == null) {
						instance = AppDatabase.holder.buildDatabase(context);
						AppDatabase.setInstance(instance);
					}
				}
			}
			return instance;
		}

		public InstanceHolder(DefaultConstructorMarker marker) {
			this();
		}

	}
}
