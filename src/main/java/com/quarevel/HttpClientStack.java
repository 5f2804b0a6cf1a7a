/*
 * Adapts an Apache-style HttpClient to the BaseHttpStack contract. It runs the request, converts a
 * connect timeout into a SocketTimeoutException, copies the status and headers in order into a
 * list of Header2, and wraps any response body stream with its length in a NetworkResponse.
 */
package com.quarevel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

class HttpClientStack extends BaseHttpStack {
    private final HttpClient httpClient;

    HttpClientStack(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public NetworkResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        org.apache.http.HttpResponse apacheResp = null;
        try {
            apacheResp = httpClient.execute(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            // Rethrown as the standard socket timeout so callers handle connect and read timeouts
            // through a single exception type.
            throw new SocketTimeoutException(e.getMessage());
        }

        int statusCode = apacheResp.getStatusLine().getStatusCode();
        org.apache.http.Header[] headers = apacheResp.getAllHeaders();
        // Presized to the header count; header order and duplicates are kept as received.
        List<Header2> headerList = new ArrayList<>(headers.length);
        for (org.apache.http.Header header : headers) {
            headerList.add(new Header2(header.getName(), header.getValue()));
        }
        if (apacheResp.getEntity() == null) {
            // With no entity, the response is built without a length or stream.
            return new NetworkResponse(statusCode, headerList);
        } else {
            long contentLength = apacheResp.getEntity().getContentLength();
            // Guards the int cast: a length of 3,000,000,000 casts to -1,294,967,296, which
            // differs from the long, so an IOException is thrown instead of a wrong size.
            if ((int) contentLength != contentLength) {
                throw new IOException("Response too large: " + contentLength);
            }
            // The content stream is handed over unread; the NetworkResponse consumer reads the
            // body.
            return new NetworkResponse(
                    statusCode,
                    headerList,
                    (int) apacheResp.getEntity().getContentLength(),
                    apacheResp.getEntity().getContent());
        }
    }
}
