/*
 * Reflection helpers that read or write a field by name on any object, searching its class and
 * then each superclass in turn. getFieldValue and setFieldValue both rely on findField, make the
 * found field accessible, and report failure as null or false instead of throwing.
 */
package app.config.compat;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public abstract class ReflectUtils {

    public static Field findField(final Class<?> clazz, String name) {
        try {
            // getDeclaredField sees private fields but only on this exact class, so a miss
            // recurses upward until getSuperclass returns null and the search ends.
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            Class<?> superClazz = clazz.getSuperclass();
            if (superClazz == null) {
                return null;
            }
            return findField(superClazz, name);
        }
    }

    public static <T> T getFieldValue(final Object obj, final String name) {
        if (obj == null || name == null) {
            return null;
        }
        try {
            Field field = findField(obj.getClass(), name);
            if (field != null) {
                field.setAccessible(true);
                // Unchecked cast: a wrong T shows up as a ClassCastException at the caller's
                // assignment, not here.
                return (T) field.get(obj);
            }
        } catch (Throwable e) {
            String message = "get field " + name + " of " + obj + " error";
        }
        return null;
    }

    public static boolean setFieldValue(final Object obj, final String name, final Object value) {
        if (obj == null || name == null) {
            return false;
        }
        try {
            Field field = findField(obj.getClass(), name);
            if (field != null) {
                field.setAccessible(true);
                field.set(obj, value);
                return true;
            }
        } catch (Throwable e) {
            String message = "set field " + name + " of " + obj + " error";
        }
        return false;
    }
}
