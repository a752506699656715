/*
 * Walks up the class chain from the screen class. At the first generic superclass whose type
 * arguments include a ViewBinding class, it calls that class's static inflate(LayoutInflater,
 * ViewGroup, boolean) with attachToParent set to false.
 */
package com.nortevio.arch.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates the ViewBinding named by a screen class's type arguments. */
final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        // For example, with MyActivity extends BaseMVVMActivity<MyVM, MyBinding>, the first step
        // already yields MyBinding.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables are not Class instances and are skipped, so a generic
                // intermediate class defers to the class above it.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Reached when no level of the chain names a concrete ViewBinding class.
        throw new IllegalStateException("No ViewBinding type argument on " + clazz);
    }
}
