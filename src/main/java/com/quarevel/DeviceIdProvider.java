/*
 * Builds one process-wide device identifier as a UUID string. The constructor fills the shared
 * static deviceUuid once, under double-checked locking. It reuses a non-null string from
 * k.k().v(null), or else hashes the Android ID into a name-based UUID, or draws a random one when
 * there is no Android ID. It then passes the new value to k.k().Û. getDeviceId caches the string
 * form so later calls skip the constructor.
 */
package com.quarevel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.apm.insight.runtime.k;

import java.util.UUID;

public class DeviceIdProvider {
  private static volatile UUID deviceUuid;
  private static String cachedDeviceId = "";

  @SuppressLint({"MissingPermission", "HardwareIds"})
  private DeviceIdProvider(Context context) {
    if (deviceUuid == null) {
      synchronized (DeviceIdProvider.class) {
        if (deviceUuid == null) {
          k store = k.k();
          String androidId = null;
          String storedId = store.v(null);
          if (storedId != null) {
            deviceUuid = UUID.fromString(storedId);
          } else {
            try {
              androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Throwable ignored) {
            }
            try {
              if (androidId != null) {
                // nameUUIDFromBytes is deterministic, so the same Android ID yields the same UUID
                // on each run.
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
              } else {
                deviceUuid = UUID.randomUUID();
              }
            } catch (Throwable ignored) {
            }
            try {
              k.k().Û(deviceUuid.toString());
            } catch (Throwable ignored) {
            }
          }
        }
      }
    }
  }

  public static synchronized String getDeviceId(Context context) {
    if (TextUtils.isEmpty(cachedDeviceId)) {
      // If every step in the constructor failed, uuid is null and cachedDeviceId stays empty, so
      // the next call tries again.
      UUID uuid = new DeviceIdProvider(context).getUuid();
      if (uuid != null) {
        cachedDeviceId = uuid.toString();
      }
    }
    return cachedDeviceId;
  }

  public UUID getUuid() {
    return deviceUuid;
  }
}
