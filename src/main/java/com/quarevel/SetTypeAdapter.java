package com.quarevel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public class SetTypeAdapter implements JsonConverter2 {
    @Override // com.quarevel.JsonConverter2
    public boolean canHandle(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override // com.quarevel.JsonConverter2
    public Object convert(Object obj, Type type) {
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) obj;
        HashSet hashSet = new HashSet();
        Type type2 = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < array.a(); i++) {
            hashSet.add(JsonConverter.convert(array.a(i), type2));
        }
        return hashSet;
    }
}
