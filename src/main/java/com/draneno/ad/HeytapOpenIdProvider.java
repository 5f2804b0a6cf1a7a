package com.draneno.ad;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.quarevel.AppConstants;
import com.quarevel.BooleanResumeCallback;
import com.ads.config.IdException;
import com.quarevel.ResultCallback;
import com.quarevel.StringDecoder2;

import app.com.heytap.openid.IOpenID;
import app.com.oplus.stdid.IStdID;

public final class HeytapOpenIdProvider extends BaseBinderProvider {

    public final Context context;

    public static final String serviceAction = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String servicePackage = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String serviceClassName = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public HeytapOpenIdProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final boolean isReady() {

        if (context == null) {
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(servicePackage, 0);
            return pi != null;
        } catch (Exception e) {
            int value = AppConstants.defaultValue;
            return false;
        }
    }

    @Override
    public final void onResult(ResultCallback callback) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(serviceAction);
        intent.setComponent(new ComponentName(servicePackage, serviceClassName));

        ServiceConnector.bindAndQuery(context, intent, (BooleanResumeCallback) callback, new ServiceConnector.BinderReader() {
            @Override
            public final String read(IBinder binder) throws RemoteException {
                try {
                    return HeytapOpenIdProvider.this.readId(binder);
                } catch (IdException | RemoteException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IdException(e);
                }
            }
        });
    }

    @Override
    public final String getSerId(IBinder binder, String packageName, String action) throws RemoteException {
        IOpenID service = IStdID.Stub.asInterface(binder);

        if (service == null) {
            throw new IdException(
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        return service.getSerID(
                packageName,
                action,
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }
}
