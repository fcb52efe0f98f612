// Stand-in for the foundation library's type utility: the type argument that an object's class
// gives its generic interface or superclass.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeResolver {

    /** The first type argument found, searching the class and then its superclasses; null if none. */
    public static Type resolveGenericType(Object object) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            List<Type> parents = new ArrayList<>(Arrays.asList(type.getGenericInterfaces()));
            parents.add(type.getGenericSuperclass());
            for (Type parent : parents) {
                if (parent instanceof ParameterizedType) {
                    return ((ParameterizedType) parent).getActualTypeArguments()[0];
                }
            }
        }
        return null;
    }
}
