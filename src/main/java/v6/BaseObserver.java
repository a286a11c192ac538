package v6;

import io.reactivex.observers.DisposableObserver;

/**
 * Base of the request observers; each request's observer is also its Disposable.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
}
