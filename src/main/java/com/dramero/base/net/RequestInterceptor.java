/*
 * Rewrites POST requests that carry form bodies into signed JSON requests and passes all other
 * requests on unchanged. Form fields are copied into a map, which goes through
 * Config.beforeRequest and then requestCommonParams. The final map becomes the JSON body and is
 * also the input to calcSign, so the sign header covers exactly the sent fields. Auth, version,
 * channel and client headers are added alongside.
 */
package com.dramero.base.net;

import com.quarevel.AppConfig2;
import com.quarevel.HashUtils;
import com.dramero.base.config.AppInfo;
import com.dramero.base.config.ProjectConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request requestOrigin = chain.request();

        if ("POST".equals(requestOrigin.method())) {
            RequestBody body = requestOrigin.body();
            // Only FormBody is rewritten; POST requests with JSON or multipart bodies fall through
            // to the unchanged proceed at the end.
            if (body instanceof FormBody) {
                HashMap<String, Object> reqData = new HashMap<>();
                FormBody formBody = (FormBody)body;
                int i = 0;

                for(int size = formBody.size(); i < size; ++i) {
                    // The name keeps its URL encoding while the value is decoded. A repeated field
                    // name keeps only its last value, because put overwrites.
                    String name = formBody.encodedName(i);
                    String value = formBody.value(i);
                    reqData.put(name, value);
                }

                String url = requestOrigin.url().uri().toString();
                // Throws a NullPointerException if ProjectConfig.init has not been called.
                reqData = ProjectConfig.INSTANCE.getConfig().beforeRequest(reqData, url);
                reqData = ProjectConfig.INSTANCE.getConfig().requestCommonParams(reqData);
                String param = new Gson().toJson(reqData);
                RequestBody reqBody = RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        param
                );

                Request.Builder requestNew = requestOrigin.newBuilder();
                // The same token goes out under two header names.
                requestNew.addHeader("Authorization", ProjectConfig.INSTANCE.getConfig().getToken());
                requestNew.addHeader("token", ProjectConfig.INSTANCE.getConfig().getToken());
                requestNew.addHeader("version", ProjectConfig.INSTANCE.getConfig().getVersion());
                // The channel is an empty string until AppInfo.init has run.
                requestNew.addHeader("channel", AppInfo.INSTANCE.getChannel());
                requestNew.addHeader("AppClient", AppConfig2.getAppClient());
                requestNew.addHeader("ProjectId", AppConfig2.getProjectId());

                // Computed after both config hooks, so the signature covers the common parameters
                // too.
                String sign = this.calcSign(reqData, "YOUR_SIGN_SECRET");
                requestNew.addHeader("sign", sign);

                // Swaps the form body for the JSON body, and the request stays a POST.
                requestNew = requestNew.post(reqBody);
                requestOrigin = requestNew.build();
                Response response = chain.proceed(requestOrigin);
                return response;
            }
        }

        Response response = chain.proceed(requestOrigin);
        return response;
    }


    // Joins the sorted key=value pairs (skipping "sign", nulls, maps and lists) with the secret,
    // strips every '&' and hashes the result.
    public final String calcSign(Map<String, ? extends Object> data, String signKey) {
        String str = "";
        List<String> keys = new ArrayList<>(data.keySet());
        // Natural String order, which is case-sensitive, so an uppercase key such as "Z" sorts
        // before "a".
        Collections.sort(keys);

        String SignActualStr;
        for(int i = 0; i < keys.size(); ++i) {
            String key = keys.get(i);
            if ("sign".equals(key)) continue;
            if (data.get(key) != null) {
                Object value = data.get(key);
                if (!(value instanceof Map)) {
                    value = data.get(key);
                    if (!(value instanceof List)) {
                        // Appends each value as its string form; map and list values are left out
                        // of the signature although they are still in the JSON body.
                        str = str + '&' + key + '=' + data.get(key);
                    }
                }
            }
        }

        // Example: the map {b=2, a=1, sign=x} with key K gives "&a=1&b=2" and then
        // "&a=1&b=2&secret=K", and removing every '&' yields "a=1b=2secret=K". An '&' inside a
        // value is removed as well.
        SignActualStr = (str + "&secret=" + signKey).replace("&", "");

        // Hashes the UTF-8 bytes of the joined string.
        return HashUtils.md5(SignActualStr.getBytes(StandardCharsets.UTF_8), false);
    }
}
