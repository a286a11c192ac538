package com.sy277.app.core.view.game.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.LayoutDialogSearchCardBinding;

import popup.PopupDialog;
import toast.ToastUtils;

/**
 * The dialogs that show a gift code the user got: copy it, close, and, when the detail was opened
 * from a game's SDK, go back to that game.
 */
public class CardDialogHelper {
    private final BaseFragment fragment;

    public CardDialogHelper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** A code claimed or bought by the user. */
    public void showGiftDialog(String card, boolean isFromSDK, String SDKPackageName) {
        show(R.string.detail_gift_code, card, isFromSDK, SDKPackageName);
    }

    /** A code found by searching codes already handed out; it may have been used. */
    public void showSearchCardDialog(String card, boolean isFromSDK, String SDKPackageName) {
        show(R.string.detail_gift_searched, card, isFromSDK, SDKPackageName);
    }

    private void show(int titleRes, String card, boolean isFromSDK, String SDKPackageName) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        LayoutDialogSearchCardBinding vb = LayoutDialogSearchCardBinding.inflate(LayoutInflater.from(activity));
        PopupDialog dialog = new PopupDialog(activity, vb.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((TextView) vb.getRoot().findViewById(R.id.tv_card_title)).setText(titleRes);
        vb.tvCardCode.setText(card);
        vb.tvCancel.setOnClickListener(v -> dialog.dismiss());
        vb.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("card", card));
            ToastUtils.showSuccess(activity, R.string.fuzhichenggong);
        });
        Intent launch = !isFromSDK || TextUtils.isEmpty(SDKPackageName) ? null
                : activity.getPackageManager().getLaunchIntentForPackage(SDKPackageName);
        vb.tvTaoOpenGame.setVisibility(launch == null ? View.GONE : View.VISIBLE);
        vb.tvTaoOpenGame.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(launch);
        });
        dialog.show();
    }
}
