package com.sy277.app.core.view.share;

import android.app.Activity;

import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app1.utils.ShareUtils;

/**
 * Shares the invite text and link of a screen through the system share sheet and reports the share.
 */
public class ShareHelper {
    private final Activity mActivity;
    private final Runnable mOnShared;

    public ShareHelper(Activity activity, Runnable onShared) {
        mActivity = activity;
        mOnShared = onShared;
    }

    public void showShareDialog(InviteDataVo.DataBean data) {
        if (mActivity == null || data == null) return;
        new ShareUtils().share(mActivity, data.getShare_intro() + "。" + data.getShare_url());
        if (mOnShared != null) mOnShared.run();
    }
}
