/*
 * Walks up from owner through each generic superclass declaration and takes the first type
 * argument that is a ViewBinding class. It then calls that class's static inflate(LayoutInflater,
 * ViewGroup, boolean) with attach false.
 */
package com.rallalio.mylibrary.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding named as type argument by the owner's class or one of its superclasses.
 */
final class BindingInflater {
    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        // Walking up lets a class whose superclass already fixed the type argument still find the
        // binding; type variables are skipped because they are not a Class.
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no superclass names a concrete binding, for example when a class extends
        // BaseFragment<T> with T still a variable.
        throw new IllegalStateException(owner + " names no ViewBinding type");
    }
}
