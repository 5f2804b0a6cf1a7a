/*
 * Contract for converters that say which classes they handle and convert values to a given Type.
 */
package com.quarevel;

import java.lang.reflect.Type;

public interface JsonConverter2 {
    boolean canHandle(Class<?> cls);

    Object convert(Object obj, Type type);
}
