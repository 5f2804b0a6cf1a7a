/*
 * Runs a typed request parameter through an HTTP round trip and turns the byte response into a
 * typed result. execute drives the flow. It returns null when no parameter is set, and otherwise
 * makes up to retryCount attempts. Each response is decoded as UTF-8, every body infocode is
 * checked in validateResponse, and only then is the text passed to the subclass's parseData. After
 * the last attempt, network failures become ApiException, with connection and socket messages
 * collapsed into one fixed text.
 */
package com.quarevel;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.navi.core.network.b;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiRequest<T, V> extends BaseRequest {

    private static final String HTTP_OR_SOCKET_ERROR = "http或socket连接失败 - ConnectionException";

    protected Context context;

    protected T requestParam;

    /**
     * Number of attempts execute makes. init resets it to 1, so there is a single try unless a
     * subclass raises it after construction.
     */
    protected int retryCount = 1;

    public BaseApiRequest(Context context, T requestParam) {
        this.init(context, requestParam);
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    protected abstract V parseData(String jsonData) throws ApiException;

    @Override
    public Map<String, String> getRequestHead() {
        return null;
    }

    /**
     * Splits on '&', sorts the still-encoded pairs, then decodes each one and rejoins them, so
     * "b=2&a=%31" becomes "a=1&b=2". The builder always ends with a '&', which is stripped. An
     * empty query builds just "&", so the original text is returned instead.
     */
    public static String normalizeQuery(String query) {
        String[] params = query.split("&");
        Arrays.sort(params);
        StringBuilder sortedQuery = new StringBuilder();
        for (String param : params) {
            sortedQuery.append(BaseApiRequest.urlDecode(param)).append("&");
        }
        String result = sortedQuery.toString();
        if (result.length() > 1) {
            result = result.subSequence(0, result.length() - 1).toString();
        } else {
            result = query;
        }
        return result;
    }

    /**
     * Returns null without validating when the bytes are null, cannot be decoded or decode to
     * empty text. Otherwise parseData runs only after validateResponse has accepted the text.
     */
    private V parseResponse(byte[] result) throws ApiException {
        String jsonObject;
        try {
            jsonObject = new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = null;
        }
        if (TextUtils.isEmpty(jsonObject)) {
            return null;
        }
        BaseApiRequest.validateResponse(jsonObject);
        return parseData(jsonObject);
    }

    /**
     * The response must be a non-empty JSON array. An empty array, or text that is not an array,
     * raises ApiException with an empty message. Elements without a body are skipped, and any body
     * infocode other than 10000 is passed to ApiErrorHandler.
     */
    private static void validateResponse(String jsonObject) throws ApiException {

        try {
            JSONArray responseArray = new JSONArray(jsonObject);
            if (responseArray.length() == 0) {
                throw new ApiException("");
            } else {
                int infoCode;
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject feature = responseArray.getJSONObject(i);
                    if (feature.has("body")) {
                        infoCode = feature.getJSONObject("body").getInt("infocode");

                        // check infocode
                        if (infoCode != 10000) {
                            ApiErrorHandler.throwForCode(infoCode);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            throw new ApiException("");
        }
    }

    private void init(Context context, T requestParam) {
        this.context = context;
        this.requestParam = requestParam;
        this.retryCount = 1;
    }

    /**
     * Returns "" rather than the raw text when decoding fails, so a malformed pair becomes an
     * empty entry in normalizeQuery.
     */
    private static String urlDecode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLDecoder.decode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "";
    }

    public final V execute() throws ApiException {
        if (requestParam == null) {
            return null;
        }
        int retry = 0;
        V result = null;
        while (retry < retryCount) {
            try {
                this.setProxy(com.amap.api.col._3nsl.u853uc9aa.Å먋쾽틬ꧢ(this.context));
                HttpResponse executeReponse = b.a(true, this);
                result = this.parseResponse((null != executeReponse) ? executeReponse.data : null);
                // Setting retry to retryCount ends the loop after a successful parse.
                retry = retryCount;
            } catch (NetworkException e) {
                retry++;
                if (retry < retryCount) {
                    try {
                        // Waits one second before the next attempt. If that wait is interrupted,
                        // the failure is reported at once instead of retrying.
                        Thread.sleep(1000L);

                    } catch (InterruptedException e1) {
                        if ("http连接失败 - ConnectionException".equals(e.getMessage()) ||
                                "socket 连接异常 - SocketException".equals(e.getMessage()) || "".equals(e.getMessage())) {
                            throw new ApiException(HTTP_OR_SOCKET_ERROR);
                        }
                        throw new ApiException(e.getErrorMessage());
                    }
                } else {
                    if ("http连接失败 - ConnectionException".equals(e.getMessage()) ||
                            "socket 连接异常 - SocketException".equals(e.getMessage()) || "".equals(e.getErrorMessage()) || "".equals(e.getMessage())) {
                        throw new ApiException(HTTP_OR_SOCKET_ERROR);
                    }
                    throw new ApiException(e.getErrorMessage());
                }
            } catch (ApiException e) {
                retry++;
                if (retry >= retryCount) {
                    throw e;
                }
            }
        }
        return result;
    }

}
