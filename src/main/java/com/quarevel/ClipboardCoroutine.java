/*
 * A suspendable task that gathers report fields and sends them through ApiService.reportOpenH5.
 * The fields are a string setting from ConfigLoader, the session id from AdAppManager, the device
 * model, and the app id and version given to the constructor. It works as a resumable state
 * machine: label 0 builds the map and sends it, and if the call suspends, the task is entered
 * again with label 1 to check the outcome. An exception in either step is logged through
 * AppLogger, and the task still finishes with UnitValue, so a failed report never reaches the
 * caller.
 */
package com.quarevel;

import android.os.Build;

import com.draneno.ad.sdk.net.api.ApiService;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class ClipboardCoroutine extends SuspendBlock implements Function2 {
    public final String $appId;
    public final String $appVersion;
    /**
     * Resume point: 0 before the request is sent, 1 after it; any other value throws
     * IllegalStateException.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineIntrinsics.getSuspended();
        Exception error;
        switch (this.label) {
            case 0:
                // If the incoming result already holds a failure, it is rethrown before any field
                // is gathered, and the catch below does not cover this call.
                ResultChecks.throwOnFailure(result);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigLoader.INSTANCE.getStringSetting());
                String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                hashMap.put(sessionKey, AdAppManager.getSessionId());
                String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                String MODEL = Build.MODEL;
                // Build.MODEL is checked for null before it goes into the map.
                Checks.checkNotNullValue(MODEL, StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashMap.put(str, MODEL);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appVersion);
                try {
                    ApiService apiService = ApiClient.getService();
                    // label is set before the call, so that if reportOpenH5 suspends, the resumed
                    // invokeSuspend goes to case 1 and does not send the report again.
                    this.label = 1;
                    if (apiService.reportOpenH5(hashMap, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // The call finished without suspending, so the task ends at once.
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 1:
                try {
                    // On resume, result carries the request's outcome; a failure is rethrown here
                    // so the catch below logs it.
                    ResultChecks.throwOnFailure(result);
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only through the break statements, that is, after an exception was caught, so
        // error is always assigned here.
        AppLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        return UnitValue.INSTANCE;
    }

    public ClipboardCoroutine(String str, String str2, TaskContinuation<? super ClipboardCoroutine> continuation) {
        super(2, (TaskContinuation) continuation);
        this.$appId = str;
        this.$appVersion = str2;
    }

    @Override
    public final TaskContinuation<UnitValue> create(Object obj, TaskContinuation<?> continuation) {
        // Each call makes a fresh instance with the same app id and version bound to the new
        // continuation, so every run starts at label 0.
        return (TaskContinuation<UnitValue>) (TaskContinuation) new ClipboardCoroutine(this.$appId, this.$appVersion,
                (TaskContinuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 entry point: it treats the first argument as a TaskScope, creates a fresh
        // instance and starts it with UnitValue as the initial result.
        return ((ClipboardCoroutine) (Object) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
