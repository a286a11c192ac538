package callback;

/**
 * Hands each step on to another callback, when there is one; a repository overrides the steps it
 * adds to and calls super to hand them on.
 */
public class ForwardingCallback<T> implements DataCallback<T> {
    private final DataCallback callback;

    public ForwardingCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBefore() {
        if (callback != null) callback.onBefore();
    }

    @Override
    public void onAfter() {
        if (callback != null) callback.onAfter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T data) {
        if (callback != null) callback.onSuccess(data);
    }

    @Override
    public void onFailure(String message) {
        if (callback != null) callback.onFailure(message);
    }
}
