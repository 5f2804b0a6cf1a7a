package com.draneno.ad;

import android.content.Context;
import android.os.SystemClock;

import com.ads.config.IdServiceManager;
import com.quarevel.Listener;
import com.quarevel.ResultCallback;
import com.quarevel.StringDecoder2;

public final class IdSupplierAdapter implements Listener {

    public final Context context;

    public IdSupplierAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        return IdServiceManager.getInstance(context) != null && IdServiceManager.isSupported();
    }

    @Override
    public void onResult(ResultCallback callback) {
        if (context != null) {
            String id = null;

            IdServiceManager cert = IdServiceManager.getInstance(context);
            if (cert != null) {

                String cached = IdServiceManager.cachedId;
                if (cached != null) {
                    IdServiceManager.onIdResult(0, cached);
                    id = IdServiceManager.cachedId;

                } else {

                    Object lock = IdServiceManager.lock;
                    synchronized (lock) {

                        IdServiceManager.requestId(0, null);
                        long start = SystemClock.uptimeMillis();

                        // Wait up to two seconds for the requested id to arrive
                        try {
                            lock.wait(2000L);
                        } catch (InterruptedException e) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }

                        if (SystemClock.uptimeMillis() - start >= 2000L) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    }

                    if (IdServiceManager.service == null) {
                        IdServiceManager.bindService(IdServiceManager.appContext);
                    }

                    IdServiceManager.onIdResult(0, IdServiceManager.cachedId);
                    id = IdServiceManager.cachedId;
                }
            }

            callback.onResult(id);
        }
    }
}
