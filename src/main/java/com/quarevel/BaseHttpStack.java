/*
 * Adapts stacks that produce a NetworkResponse to the older HttpClient interface, which returns an
 * Apache HttpResponse. Subclasses implement only executeRequest. performRequest calls it and
 * copies the status code, the headers and the body stream into a BasicHttpResponse.
 */
package com.quarevel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public abstract class BaseHttpStack implements HttpClient {

    /**
     * Subclasses perform the actual request here. The result must supply a status code, headers,
     * and optionally a content stream and its length.
     */
    public abstract NetworkResponse executeRequest(Request2<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError;

    @Override
    @Deprecated
    public final HttpResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        NetworkResponse resp = this.executeRequest(request, additionalHeaders);
        // The protocol is always reported as HTTP/1.1 with an empty reason phrase, because only
        // the status code is carried over.
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        BasicStatusLine responseStatus = new BasicStatusLine(protocolVersion, resp.getStatusCode(), "");
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        List<Header> headerList = new ArrayList<>();

        // Headers are copied one by one in their original order, so repeated names are kept.
        for (Header2 header : resp.getHeaders()) {
            headerList.add(new BasicHeader(header.getName(), header.getValue()));
        }

        response.setHeaders((Header[]) headerList.toArray(new Header[headerList.size()]));
        InputStream inputStream = resp.getContent();
        // With no content stream, no entity is set and the response has no body.
        if (inputStream != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            // The stream is passed through unread, so whoever receives the response must consume
            // and close it.
            entity.setContent(inputStream);
            entity.setContentLength(resp.getContentLength());
            response.setEntity(entity);
        }

        return response;
    }

}
