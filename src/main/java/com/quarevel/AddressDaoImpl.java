package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.telravio.privacy.db.table.AlwaysAddressBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AddressDaoImpl implements AddressDao {
  private RoomDatabase __db;

  private EntityDeletionOrUpdateAdapter<AlwaysAddressBean> __deletionAdapterOfAlwaysAddressBean;

  private EntityInsertionAdapter<AlwaysAddressBean> __insertionAdapterOfAlwaysAddressBean;

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final AlwaysAddressBean address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlwaysAddressBean.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AlwaysAddressBean... address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlwaysAddressBean.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
