package dialog;

import android.app.Activity;

import com.sy277.app.R;

/**
 * Shows a new user how the platform works; the button closes it.
 */
public class NoviceGuideDialog extends NoviceRewardDialog {

    public NoviceGuideDialog(Activity activity) {
        super(activity, R.string.novice_guide_title, R.string.novice_guide_info);
    }
}
