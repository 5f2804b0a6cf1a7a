package com.draneno.ad;

import android.annotation.SuppressLint;
import android.content.Context;

import com.quarevel.AppConstants;
import com.ads.config.IdException;
import com.quarevel.Listener;
import com.quarevel.ResultCallback;
import com.ads.config.StringDecoder;
import com.quarevel.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveIdProvider implements Listener {

    public final Context context;
    public Object serviceInstance;
    public Class<?> serviceClass;

    @SuppressLint("PrivateApi")
    public ReflectiveIdProvider(Context context) {

        this.context = context;

        try {
            serviceClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            serviceInstance = serviceClass.newInstance();
        } catch (Exception ignored) {
            int feature = AppConstants.defaultValue;
        }
    }

    @Override
    public boolean isReady() {
        return serviceInstance != null;
    }

    @Override
    public void onResult(ResultCallback callback) {

        if (context == null) {
            return;
        }

        if (serviceClass == null || serviceInstance == null) {
            callback.onError(new IdException(
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
            ));
            return;
        }

        try {
            String id = invokeIdMethod();

            if (id == null || id.isEmpty()) {
                throw new IdException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            StringDecoder2.decode(new byte[]{}, new byte[]{});

            int version = AppConstants.defaultValue;
            callback.onResult(id);

        } catch (Exception e) {
            int version = AppConstants.defaultValue;
            callback.onError(e);
        }
    }

    public final String invokeIdMethod() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Method method = serviceClass.getMethod(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                Context.class
        );

        return (String) method.invoke(serviceInstance, context);
    }
}
