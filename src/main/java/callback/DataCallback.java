package callback;

/**
 * What a repository call reports back: before and after the request, its typed result, or the
 * message of a failure.
 */
public interface DataCallback<T> {
    void onBefore();

    void onAfter();

    void onSuccess(T data);

    void onFailure(String message);
}
