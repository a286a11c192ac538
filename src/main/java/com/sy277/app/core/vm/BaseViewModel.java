package com.sy277.app.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

/**
 * Base of the app's view models; the repository of type T is created from the type argument.
 */
public class BaseViewModel<T> extends AbsViewModel<T> {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
