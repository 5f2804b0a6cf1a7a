/*
 * Defines a Binder interface for registering and unregistering callbacks with a remote service,
 * plus a client-side proxy that marshals each call into a Parcel. Both proxy methods follow the
 * same order: write the interface token, write the callback binder, transact synchronously, then
 * rethrow any remote exception from the reply. Both parcels are recycled in finally.
 */
package com.tellalor.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {

    void registerCallback(OaidCallbacks.RegisterCallback callback) throws RemoteException;

    void unregisterCallback(OaidCallbacks.UnregisterCallback callback) throws RemoteException;

    abstract class OaidServiceStub extends Binder implements OaidService {

        public static final int TRANSACTION_NONE = 0;

        private static final int transactionBase = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so register is 2 and
         * unregister is 3; they must match the numbering the remote side expects.
         */
        static final int REGISTER_CALLBACK = transactionBase + 1;
        static final int UNREGISTER_CALLBACK = transactionBase + 2;

        public static final class OaidServiceProxy implements OaidService {
            public final IBinder remote;

            public OaidServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public void registerCallback(OaidCallbacks.RegisterCallback callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The remote side checks this token before reading arguments, so it must be
                    // written first and must equal the service's descriptor.
                    request.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // The callback travels as a binder reference so the service can call back into
                    // this process; null is written as a null binder.
                    request.writeStrongBinder((callback == null) ? null : callback);
                    // Flags 0 make this a blocking two-way call, so the reply is filled before
                    // transact returns.
                    remote.transact(REGISTER_CALLBACK, request, reply, 0);
                    // Rethrows, on this side, any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    request.recycle();
                    reply.recycle();
                }
            }

            @Override
            public void unregisterCallback(OaidCallbacks.UnregisterCallback callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    request.writeStrongBinder((callback == null) ? null : callback);
                    remote.transact(UNREGISTER_CALLBACK, request, reply, 0);
                    reply.readException();
                } finally {
                    request.recycle();
                    reply.recycle();
                }
            }
        }

    }

}
