/*
 * Base for converting an OssResponse into a typed result. parse creates the result type from the
 * subclass's generic argument, fills in the request id, status, headers, checksum and size, then
 * hands off to the subclass's parseBody. Any failure is logged, reported and rethrown as an
 * IOException, and by default the response is closed afterwards.
 */
package com.quarevel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.zip.CheckedInputStream;

import okhttp3.Headers;
import okhttp3.Response;

public abstract class ResponseParser<T extends BaseResult> implements ResponseConverter {

    /**
     * Copies each header name and value by index into a HeaderMap.
     */
    private HeaderMap<String,String> parseHeaders(Response response) {
        Headers headers = response.headers();
        HeaderMap<String,String> map = new HeaderMap<>();
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }

    /**
     * Called last, after the common fields are set, so implementations can read them from the
     * result.
     */
    abstract T parseBody(OssResponse ossResponse,T result) throws Exception;

    /**
     * Subclasses return false to keep the response open after parse, for example when the result
     * still reads the body.
     */
    public boolean shouldClose() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T parse(OssResponse ossResponse) throws IOException {

        T t = null;
        try {
            // The result type is taken from the subclass's generic argument
            ParameterizedType parameterizedType = (ParameterizedType)this.getClass().getGenericSuperclass();
            Type type = parameterizedType.getActualTypeArguments()[0];
            t = ((Class<T>)type).newInstance();
            if (t == null) {
                return null;
            }
            t.setRequestId(ossResponse.getHeaders().get("x-oss-request-id"));
            t.setStatusCode(ossResponse.getStatusCode());
            t.setHeaders(parseHeaders(ossResponse.getRawResponse()));
            fillMetadata(t,ossResponse);
            t = parseBody(ossResponse,t);
            return t;
        } catch (Exception e) {
            // Keeps the original exception as the cause, so callers see one exception type without
            // losing detail.
            IOException clientException = new IOException(e.getMessage(),e);
            e.printStackTrace();
            ErrorReporter.report(e);
            throw clientException;
        } finally {
            // Runs after both success and failure, so the response is closed even when parsing
            // throws.
            if (shouldClose()) {
                closeQuietly(ossResponse);
            }
        }

    }

    public static void closeQuietly(OssResponse ossResponse) {
        try {
            // Errors from close are swallowed so they cannot hide the parse result or the original
            // exception.
            ossResponse.close();
        } catch (Exception ignored) {
        }
    }

    public <Result extends BaseResult> void fillMetadata(Result result,OssResponse ossResponse) {
        InputStream inputStream = ossResponse.getBodySource().getStream();
        if (inputStream != null) {
            // A checksum is recorded only when the body stream is a CheckedInputStream; it
            // reflects the bytes that stream has consumed when this method runs.
            if (inputStream instanceof CheckedInputStream) {
                CheckedInputStream checkedInputStream = (CheckedInputStream)inputStream;
                long value = checkedInputStream.getChecksum().getValue();
                result.setChecksum(value);
            }
        }
        String sizeText = ossResponse.getHeaders().get("");
        if (sizeText != null) {
            // Text that is not an integer throws NumberFormatException, which parse reports as an
            // IOException; longValue keeps only the low 64 bits of a larger number.
            BigInteger bigInteger = new BigInteger(sizeText);
            result.setSize(bigInteger.longValue());
        }
    }

}
