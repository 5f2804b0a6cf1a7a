/*
 * Converts a JSON array into a HashSet for target classes assignable to Set, converting each
 * element to the set's declared element type through JsonConverter.
 */
package com.quarevel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.JSONArray;

public class SetTypeAdapter implements JsonConverter2 {
    @Override // com.quarevel.JsonConverter2
    public boolean canHandle(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override // com.quarevel.JsonConverter2
    public Object convert(Object obj, Type type) {
        // Only an exact JSONArray class passes; subclasses and other values give null.
        if (!obj.getClass().equals(JSONArray.class)) {
            return null;
        }
        JSONArray array = (JSONArray) obj;
        HashSet hashSet = new HashSet();
        // A raw Set type has no type argument, so its elements are converted as Object.
        Type type2 = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < array.length(); i++) {
            // Elements that are equal after conversion collapse into one, and array order is not
            // kept.
            hashSet.add(JsonConverter.convert(array.opt(i), type2));
        }
        return hashSet;
    }
}
