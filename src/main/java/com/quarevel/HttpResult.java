/*
 * A mutable holder for an HTTP response: its status code, a header map from name to list of
 * values, and the raw body bytes.
 */
package com.quarevel;

import java.util.List;
import java.util.Map;

public final class HttpResult {
    public int statusCode;
    public Map<String, List<String>> headers;
    public byte[] body;

    public HttpResult() {
    }
}
