/*
 * Client side of a binder interface that sends one string to a remote service and returns the
 * string it replies with. The proxy wraps the remote binder and writes an interface token and the
 * argument into a request parcel. It then sends transaction code 2 and reads an exception status
 * followed by the result.
 */
package com.quarevel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String queryDeviceId(String str) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        public static final int FALLBACK_CODE;

        static {
            FALLBACK_CODE = 0;
        }

        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public String queryDeviceId(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor that the receiving side checks, or the
                    // call is rejected there.
                    obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    obtain.writeString(str);
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int fallbackCode = IDeviceIdService.Stub.FALLBACK_CODE;
                    }
                    // Rethrows any exception the remote side wrote back, before the result string
                    // is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels are recycled even when the transaction or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
