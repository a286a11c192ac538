/*
 * Watches the activity window's global layouts and compares the visible frame height with the last
 * height it kept. A drop of more than 200 px is reported as the keyboard showing, and a rise of
 * more than 200 px as it hiding, each with the difference in pixels. Only the listener set last is
 * called.
 */
package f4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height
 * (a change of more than 200 px counts).
 */
public class SoftKeyBoardListener {
    /**
     * This is 0 until the first layout, which only records the height. It is updated only when an
     * event is reported, so smaller shifts add up against it. For example, two drops of 150 px
     * report one show of 300.
     */
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > 200) {
                if (listener != null) listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > 200) {
                if (listener != null) listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
