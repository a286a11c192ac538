/*
 * Shows a full-screen promotional pop-up with a remote picture, limited by markers kept in the
 * "SP_COMMON_NAME" store. showAppPopDialog reads the pop mode and force flag, checks the matching
 * marker and calls doShowDialog. That method builds the dialog on first use, loads the picture
 * with Glide and shows it. The dialog and its listeners are created once and reused on later
 * calls.
 */
package com.sy277.app.core.view.main.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sy277.app.R;
import com.sy277.app.core.data.model.version.AppPopDataVo;

import util.AppUtils;

import helper.ImageHelper;

import popup.PopupDialog;

import storage.SpHelper;

public class AppPopDialogHelper {
    private OnMainPagerClickListener onMainPagerClickListener;
    private Context mContext;
    private PopupDialog appPopDialog;
    private ImageView image;
    private ImageView ivClose;


    public AppPopDialogHelper(Context context, OnMainPagerClickListener onMainPagerClickListener) {
        this.mContext = context;
        this.onMainPagerClickListener = onMainPagerClickListener;
    }

    /**
     * Passes no day string, so the close listener has no day to store.
     */
    protected void doShowDialog(boolean force, String pic) {
        doShowDialog(force, pic, null);
    }

    public void showAppPopDialog(AppPopDataVo.DataBean dataBean) {
        if (dataBean == null) return;

        // Mode 1 means once per day and mode 2 means once ever; any other mode shows nothing. A
        // force value of 1 hides the close button.
        final int model = dataBean.getPop_model();
        final int force = dataBean.getPop_force();

        SpHelper kv = new SpHelper("SP_COMMON_NAME");
        if (model == 1) {
            // The day marker is compared as a yyyyMMdd string, so the pop-up shows again once the
            // stored day differs from today's string.
            String showDay = kv.getString(SP_APP_POP_SHOW_DAILY, "");
            String currentDay = AppUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
            if (!showDay.equals(currentDay)) {
                doShowDialog(force == 1, dataBean.getPic(), currentDay);
            }
        } else if (model == 2) {
            // The flag is set right after the show call, before the picture loads, so a failed
            // load still counts as the one showing.
            boolean hasOnce = kv.getBoolean(SP_APP_POP_SHOW_ONCE);
            if (!hasOnce) {
                doShowDialog(force == 1, dataBean.getPic());
                kv.putBoolean(SP_APP_POP_SHOW_ONCE, true);
            }
        }

    }

    protected void doShowDialog(boolean force, String pic, String dailyStr) {
        // The force flag and dailyStr from the first call decide the close button's visibility and
        // the stored day for every later showing.
        if (appPopDialog == null) {
            appPopDialog = new PopupDialog(mContext, LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_app_pop, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            image = appPopDialog.findViewById(R.id.image);
            ivClose = appPopDialog.findViewById(R.id.iv_close);
            image.setOnClickListener(v -> {
                if (onMainPagerClickListener != null) onMainPagerClickListener.onClick(v.getId());
            });
            // With back and outside touches blocked, the dialog closes here only through the close
            // button when it is visible.
            appPopDialog.setCancelable(false);
            appPopDialog.setCanceledOnTouchOutside(false);
            if (force) {
                ivClose.setVisibility(View.GONE);
            } else {
                ivClose.setVisibility(View.VISIBLE);
                SpHelper kv = new SpHelper("SP_COMMON_NAME");
                // Closing stores the given day so the daily pop-up is not shown again that day
                ivClose.setOnClickListener(v -> {
                    if (appPopDialog != null && appPopDialog.isShowing()) {
                        appPopDialog.dismiss();
                    }
                    kv.putString(SP_APP_POP_SHOW_DAILY, dailyStr);
                });
            }
        }

        // The dialog is shown at once without waiting for this load; the bitmap is filled in when
        // Glide delivers it.
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap().load(pic).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            ImageHelper.hideLoading(mContext);
                            image.setImageBitmap(resource);
                        }
                    }
                });

        appPopDialog.show();
    }


    /**
     * Holds the yyyyMMdd day on which the user closed the daily pop-up.
     */
    private final String SP_APP_POP_SHOW_DAILY = "SP_APP_POP_SHOW_DAILY";//app自定义弹窗每日展示标记
    private final String SP_APP_POP_SHOW_ONCE = "SP_APP_POP_SHOW_ONCE";//app自定义弹窗仅展示一次标记
}
