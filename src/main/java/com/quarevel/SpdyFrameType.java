/*
 * Frame kinds with predicates for single kinds, or reply-or-SPDY-headers; HTTP_20_HEADERS
 * satisfies none of them.
 */
package com.quarevel;

public enum SpdyFrameType {
    SPDY_SYN_STREAM, SPDY_REPLY, SPDY_HEADERS, HTTP_20_HEADERS;

    public boolean isReplyOrHeaders() {
        return this == SPDY_REPLY || this == SPDY_HEADERS;
    }

    public boolean isHeaders() {
        return this == SPDY_HEADERS;
    }

    public boolean isReply() {
        return this == SPDY_REPLY;
    }

    public boolean isSynStream() {
        return this == SPDY_SYN_STREAM;
    }
}
