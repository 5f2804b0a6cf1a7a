/*
 * A Binder interface for a remote OpenID service. Its Stub's asInterface turns an IBinder into an
 * IOpenID. A binder from the same process is used directly. Otherwise a Proxy packs each call into
 * Parcels and sends it with transact. The descriptor string written by the proxy and queried by
 * asInterface must match the one the service registers.
 */
package com.quarevel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

   public abstract static class Stub extends Binder implements IOpenID {

      public static IOpenID asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         }
         // queryLocalInterface returns an object only when the binder lives in this process and
         // was registered under this descriptor.
         IInterface localInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
         if (localInterface != null && localInterface instanceof IOpenID) {
            return (IOpenID) localInterface;
         }
         return new Proxy(obj);
      }

      public static class Proxy implements IOpenID {
         public IBinder remote;

         public Proxy(IBinder binder) {
            this.remote = binder;
         }

         /**
          * Writes the descriptor and then the three strings in this order, and sends transaction
          * code 1 synchronously because the flags are 0. It then rethrows any exception the
          * service reported and finally reads the string result.
          */
         public String getIdentifier(String packageName, String keyCode, String accessKey) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.heytap.openid.IOpenID");
               data.writeString(packageName);
               data.writeString(keyCode);
               data.writeString(accessKey);
               this.remote.transact(1, data, reply, 0);
               reply.readException();
               return reply.readString();
            } finally {
               // Both parcels are recycled even when transact or readException throws, which
               // returns them to Parcel's pool.
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
