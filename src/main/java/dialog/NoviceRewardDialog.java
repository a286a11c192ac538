/*
 * Fills the shared task-tip layout with a title and a text from string resources and turns it into
 * a one-button notice. The first button and the middle divider are hidden, and the second button
 * closes the dialog. The public constructor uses the reward texts. Subclasses pass their own texts
 * through the protected constructor.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.databinding.LayoutDialogTaskTipBinding;

/**
 * Tells a new user what the rewards are; the button closes it.
 */
public class NoviceRewardDialog extends Dialog {

    public NoviceRewardDialog(Activity activity) {
        this(activity, R.string.novice_reward_title, R.string.novice_reward_info);
    }

    protected NoviceRewardDialog(Activity activity, int titleRes, int textRes) {
        super(activity);
        LayoutDialogTaskTipBinding vb = LayoutDialogTaskTipBinding.inflate(getLayoutInflater());
        vb.tvTaskTitle.setText(titleRes);
        vb.tvTaskProcess.setText(textRes);
        vb.btnTxt1.setVisibility(View.GONE);
        vb.viewMidLine.setVisibility(View.GONE);
        vb.btnTxt2.setText(R.string.zhidaole);
        vb.btnTxt2.setOnClickListener(v -> dismiss());
        setContentView(vb.getRoot());
    }
}
