package compress;

import me.shaohui.advancedluban.OnMultiCompressListener;

/**
 * A listener of a picture compression that only has to say what to do with the result or the error.
 */
public abstract class CompressCallback implements OnMultiCompressListener {
    @Override
    public void onStart() {
    }
}
