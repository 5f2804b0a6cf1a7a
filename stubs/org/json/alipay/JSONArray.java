// Stand-in for the Alipay SDK's copy of org.json (org.json.alipay.JSONArray, obfuscated there
// as org.json.alipay.a), over the platform's org.json: parse errors are unchecked, as in that copy.
package org.json.alipay;

import java.util.Collection;

public class JSONArray extends org.json.JSONArray {
    public JSONArray(String json) {
        try {
            org.json.JSONArray parsed = new org.json.JSONArray(json);
            for (int i = 0; i < parsed.length(); i++) {
                put(JSONObject.adopt(parsed.get(i)));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONArray(Collection<?> values) {
        super(values);
    }
}
