// Stand-in for the Alipay SDK's copy of org.json (org.json.alipay.JSONObject), over the
// platform's org.json: parse errors are unchecked, as in that copy, and nested objects and
// arrays come back as this copy's types.
package org.json.alipay;

import java.util.Iterator;
import java.util.Map;

public class JSONObject extends org.json.JSONObject {
    public JSONObject(String json) {
        try {
            org.json.JSONObject parsed = new org.json.JSONObject(json);
            for (Iterator<String> keys = parsed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, adopt(parsed.get(key)));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONObject(Map<?, ?> map) {
        super(map);
    }

    // A parsed value, with the platform's objects and arrays turned into this copy's
    static Object adopt(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject(value.toString());
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray(value.toString());
        }
        return value;
    }
}
