/*
 * Turns JSON text or parsed JSON values into objects of a requested Type by trying an ordered list
 * of converters. fromJson parses bracketed or braced text with the org.json.alipay classes and
 * hands either the parsed value or the trimmed raw text to convert.
 */
package com.quarevel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

public class JsonConverter {
    /**
     * List order is the priority: convert takes the first converter whose canHandle accepts the
     * raw type and that returns non-null, and any entry added later is tried last.
     */
    public static List<JsonConverter2> converters = new ArrayList<>();
    static {
        converters.add(new StringConverter());
        converters.add(new NumberConverter());
        converters.add(new BooleanConverter());
        converters.add(new ListConverter());
        converters.add(new SetTypeAdapter());
        converters.add(new MapConverter());
        converters.add(new ArrayConverter());
        converters.add(new ObjectConverter());
    }
    public static final <T> T convert(Object json, Type type) {
        for (JsonConverter2 converter : converters) {
            if (converter.canHandle(TypeUtils.getRawType(type))) {
                Object result = converter.convert(json, type);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        // Reached when no converter matched or when every matching one returned null.
        return (T) null;
    }

    public static final Object fromJson(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }

        // Trimming comes after the empty check, so whitespace-only input reaches convert as an
        // empty string.
        json = json.trim();
        Object jsonData = null;
        // Only the first and last characters are checked, so text such as "[1] [2]" is still
        // handed to the JSONArray constructor.
        if (json.startsWith("[") && json.endsWith("]")) {
            jsonData = new JSONArray(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            jsonData = new JSONObject(json);
        } else {
            return convert(json, type);
        }

        return convert(jsonData, type);
    }
}
