/*
 * Turns Java objects into JSON text in two stages. toJsonCompatible maps the object to a
 * JSON-friendly form through the first converter in an ordered list that accepts its class and
 * returns non-null. toJson then renders that form as a quoted string, an array or an object.
 */
package com.quarevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

public class JsonSerializer {
    public static List<SerializerConverter> converters = new ArrayList<>();
    static {
        converters.add(new StringConverter());
        converters.add(new NumberConverter());
        converters.add(new BooleanConverter());
        converters.add(new ListConverter());
        converters.add(new MapConverter());
        converters.add(new ArrayConverter());
        converters.add(new ObjectConverter());
    }
    public static String toJson(Object data) {
        // Null input gives a Java null, not the text null.
        if (data == null) {
            return null;
        }

        Object jsonCompatible = toJsonCompatible(data);
        if (TypeUtils.isSimpleType(jsonCompatible.getClass())) {
            // Whatever TypeUtils.isSimpleType accepts is written as a quoted JSON string of its
            // toString() result.
            return JSONObject.quote(jsonCompatible.toString());
        }
        if (Collection.class.isAssignableFrom(jsonCompatible.getClass())) {
            return new JSONArray((List)jsonCompatible).toString();
        }
        if (Map.class.isAssignableFrom(jsonCompatible.getClass())) {
            return new JSONObject((Map)jsonCompatible).toString();
        }
        // Reached when the converted form is neither a simple type, a collection nor a map.
        throw new IllegalArgumentException("Unsupported Class : " + jsonCompatible.getClass());
    }

    public static Object toJsonCompatible(Object data) {
        if (data == null) {
            return null;
        }
        for (SerializerConverter converter : converters) {
            if (converter.canHandle(data.getClass())) {
                Object result = converter.convert(data);
                if (result != null) {
                    return result;
                }
            }
        }
        // Unlike JsonConverter.convert, finding no match here throws instead of returning null.
        throw new IllegalArgumentException("Unsupported Class : " + data.getClass());
    }
}
