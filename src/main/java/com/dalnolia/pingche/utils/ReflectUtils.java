package com.dalnolia.pingche.utils;

import java.lang.reflect.Field;

/**
 * Reads private fields by name.
 */
public class ReflectUtils {

    /**
     * Value of the named field declared by the object's class or one of its superclasses.
     */
    public static Object getFieldValue(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
