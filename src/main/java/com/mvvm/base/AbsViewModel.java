package com.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A view model over one repository: the repository is created here from the class's type
 * argument (its no-arg constructor). Without a concrete type argument it stays null.
 */
public class AbsViewModel<T> extends AndroidViewModel {
    protected T mRepository;

    @SuppressWarnings("unchecked")
    public AbsViewModel(@NonNull Application application) {
        super(application);
        Class<?> repositoryClass = typeArgument(getClass(), AbsViewModel.class);
        if (repositoryClass != null) {
            try {
                mRepository = (T) repositoryClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the repository " + repositoryClass.getName(), e);
            }
        }
    }

    /**
     * The first type argument that a subclass of {@code base} (starting at {@code cls}) gives as a
     * concrete class, or null.
     */
    public static Class<?> typeArgument(Class<?> cls, Class<?> base) {
        for (Class<?> c = cls; c != null && c != base && base.isAssignableFrom(c); c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            if (arg instanceof Class && !((Class<?>) arg).isInterface()
                    && !Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
