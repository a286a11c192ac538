package callback;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A DataCallback for screens: only onSuccess must be written, the other steps default to nothing.
 */
public abstract class ResultCallback<T extends BaseVo> implements DataCallback<T> {
    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public abstract void onSuccess(T data);

    @Override
    public void onFailure(String message) {
    }
}
