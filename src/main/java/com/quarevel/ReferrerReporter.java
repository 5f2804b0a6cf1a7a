/*
 * Reads install-referrer data for the app's own package from a content provider and collects it
 * into a string map. It then sends that map to a remote API from a background coroutine. init
 * starts the chain. queryReferrer fills the map from cursor columns and from a JSON object, which
 * it takes from the column at index 5 after two rounds of URL decoding. reportInstallReferrer then
 * launches the task class, which adds the last-login value, calls the service and logs the
 * response. Query and URL-decoding errors are written into the same map as extra entries instead
 * of being thrown, so the upload still starts after those failures.
 */
package com.quarevel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.draneno.ad.sdk.net.api.ApiService;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerReporter {
    public static final ReferrerReporter INSTANCE = new ReferrerReporter();
    /**
     * Decoded once when the class loads and parsed into the content URI on every query.
     */
    public static final String referrerUri = TextDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds a fresh map on each call, so separate calls report independently. The provider query
     * runs on the calling thread; only the upload moves to the IO dispatcher.
     */
    public static void init(Application context) {
        NullChecks.checkParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        HashMap referrerMap = new HashMap();
        String packageName = context.getPackageName();
        queryReferrer(context, packageName, referrerMap);
    }

    /**
     * Fills referrerMap in three stages (cursor columns, JSON fields, raw JSON) and then hands it
     * to reportInstallReferrer, which receives the map even when earlier stages failed.
     */
    public static void queryReferrer(Context context, String packageName, HashMap<String, String> referrerMap) {
        Uri uri = Uri.parse(referrerUri);
        ContentResolver contentResolver = context.getContentResolver();
        // The package name is the only selection argument and the selection is null, so the
        // provider decides how to apply it.
        String[] selectionArgs = {packageName};
        String encodedReferrer = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, selectionArgs, null);
            if (cursor != null) {
                // The return value is ignored. On an empty cursor the getString calls below throw,
                // and the catch block records the message in the map.
                cursor.moveToFirst();
                // columns 1 to 4 go into the map as they are, column 5 holds the encoded referrer
                if (cursor.getColumnCount() > 5) {
                    // Null column values are stored as empty strings, so these keys never map to
                    // null.
                    String column1 = cursor.getString(1);
                    String value1 = column1 == null ? "" : column1;
                    referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
                    String column2 = cursor.getString(2);
                    String value2 = column2 == null ? "" : column2;
                    referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
                    String column3 = cursor.getString(3);
                    String value3 = column3 == null ? "" : column3;
                    referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
                    String column4 = cursor.getString(4);
                    String value4 = column4 == null ? "" : column4;
                    referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
                    String column5 = cursor.getString(5);
                    encodedReferrer = column5 == null ? "" : column5;
                } else {
                    // With six or fewer columns only a fixed value goes under a fixed key.
                    // encodedReferrer stays null, so the JSON stage below is skipped.
                    String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                    referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                }
            }
        } catch (Exception e) {
            // A null exception message concatenates as the text "null".
            String error = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        } finally {
            // Runs on success and on failure, so the cursor is closed before any decoding starts.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Decodes twice, so a twice-encoded value ends as raw text: "%257B" becomes "%7B" and then
        // "{". A null input, or a failure in the first pass, gives null from both passes.
        String referrerJson = decodeUrl(decodeUrl(encodedReferrer, referrerMap), referrerMap);
        // isEmpty treats null and "" alike, so both skip JSON parsing.
        if (!TextUtils.isEmpty(referrerJson)) {
            try {
                JSONObject object = new JSONObject(referrerJson);
                // getString throws JSONException for a missing key. The first missing field stops
                // the rest, and fields stored before it stay in the map.
                String field1 = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value1 = field1 == null ? "" : field1;
                referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
                String field2 = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value2 = field2 == null ? "" : field2;
                referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
                String field3 = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value3 = field3 == null ? "" : field3;
                referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
                String field4 = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value4 = field4 == null ? "" : field4;
                referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
                String field5 = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value5 = field5 == null ? "" : field5;
                referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value5);
            } catch (JSONException e) {
                // JSON failures are only printed and never reach the map, unlike query and decode
                // errors.
                e.printStackTrace();
            }
        }
        // The decoded referrer text is always stored, as an empty string when absent, so the
        // server receives this key every time.
        referrerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referrerJson != null ? referrerJson : "");
        reportInstallReferrer(referrerMap);
    }

    /**
     * Returns null for null input. On a decoding exception it records the message under a fixed
     * key in info and also returns null.
     */
    public static String decodeUrl(String encodedUrl, HashMap<String, String> info) {
        if (encodedUrl == null) {
            return null;
        }
        try {
            return URLDecoder.decode(encodedUrl, TextDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            String error = TextDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            info.put(TextDecoder.decode(new byte[]{}, new byte[]{}), error);
            return null;
        }
    }

    /**
     * Launches the upload on the IO dispatcher in a scope built from the process-wide lifecycle
     * owner, so this call returns before any network request is made.
     */
    public static void reportInstallReferrer(HashMap<String, String> referrerMap) {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(new byte[]{}, new byte[]{}, owner, owner),
                DispatcherProvider.io(), null, new ReferrerReporter$reportInstallReferrer$1(referrerMap, null), 2, null);
    }

    /**
     * Resumable state machine for the upload. invoke runs it from state 0, and the framework
     * re-enters invokeSuspend at state 1 with the API result after a suspension.
     */
    static final class ReferrerReporter$reportInstallReferrer$1 extends SuspendTask implements Function2<TaskScope, TaskContinuation<? super DefaultValueHolder>, Object> {
        /**
         * The same map filled by queryReferrer, extended here with one more entry before sending.
         */
        final /* synthetic */ HashMap<String, String> $referrerMap;
        /**
         * Holds the scope object stored by create.
         */
        Object L$0;
        /**
         * 0 on first entry, 1 while waiting for the API call to resume.
         */
        int label;

        ReferrerReporter$reportInstallReferrer$1(HashMap<String, String> hashMap, TaskContinuation<? super ReferrerReporter$reportInstallReferrer$1> continuation) {
            super(2, (TaskContinuation) continuation);
            this.$referrerMap = hashMap;
        }

        @Override
        public final TaskContinuation<DefaultValueHolder> create(Object obj, TaskContinuation<?> continuation) {
            // Each created task shares the captured map and keeps the given scope object in L$0.
            ReferrerReporter$reportInstallReferrer$1 task = new ReferrerReporter$reportInstallReferrer$1(this.$referrerMap, (TaskContinuation) continuation);
            task.L$0 = obj;
            return (TaskContinuation<DefaultValueHolder>) (TaskContinuation) task;
        }

        @Override
        public final Object invoke(TaskScope p1, TaskContinuation<? super DefaultValueHolder> p2) {
            // Starts a fresh task at label 0 with a placeholder result.
            return ((ReferrerReporter$reportInstallReferrer$1) create(p1, p2)).invokeSuspend(DefaultValueHolder.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // Compared with the API call's return value to tell a suspension from an immediate
            // result.
            Object coroutine_suspended = SuspendMarkers.suspended();
            Object response = null;
            Throwable failure = null;
            switch (this.label) {
                case 0:
                    ResultChecks.throwOnFailure($result);
                    TaskScope coroutineScope = (TaskScope) this.L$0;
                    Map map = this.$referrerMap;
                    // Added before the debug line, so the logged map already holds the last-login
                    // value.
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPrefs.getLastLogin());
                    AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.$referrerMap);
                    HashMap<String, String> hashMap = this.$referrerMap;
                    try {
                        ResultWrapper.Companion companion = ResultWrapper.companion;
                        ApiService apiService = ApiClient.getService();
                        // Set before the call so that a resumed invocation takes case 1 and reads
                        // the response from $result.
                        this.label = 1;
                        response = apiService.reportHuaWei(hashMap, this);
                        if (response == coroutine_suspended) {
                            // Returning the marker tells the caller that the task has paused; the
                            // framework invokes it again when the response arrives.
                            return coroutine_suspended;
                        }
                    } catch (Throwable th) {
                        // Failures are kept in a local instead of being rethrown, so every path
                        // reaches the common ending.
                        failure = th;
                    }
                    break;
                case 1:
                    try {
                        ResultChecks.throwOnFailure($result);
                        response = $result;
                    } catch (Throwable th) {
                        failure = th;
                    }
                    break;
                default:
                    // Only labels 0 and 1 are valid states.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (failure == null) {
                try {
                    // The cast is inside the try, so a response of another type becomes a failure
                    // instead of escaping.
                    ApiResponse apiResponse = (ApiResponse) response;
                    AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + apiResponse);
                    ResultWrapper.of(DefaultValueHolder.INSTANCE);
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // A failure is wrapped and then dropped, with no log and no rethrow, and the task
            // returns the same value as on success.
            if (failure != null) {
                ResultWrapper.Companion companion = ResultWrapper.companion;
                ResultWrapper.of(ResultChecks.createFailure(failure));
            }
            return DefaultValueHolder.INSTANCE;
        }
    }
}
