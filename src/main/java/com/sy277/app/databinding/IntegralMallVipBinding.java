/*
 * Binds the integral_mall_vip layout. inflate builds the view tree and hands its root to bind,
 * which resolves seven child views by id in a fixed order and stores them, with the root, in final
 * fields. The root doubles as llRootview, so that field and getRoot return the same LinearLayout.
 * A missing id stops binding with an exception naming the first id not found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `integral_mall_vip` layout.
 */
public final class IntegralMallVipBinding implements ViewBinding {
    /**
     * Cast from the view given to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainerImage;
    @NonNull
    public final FrameLayout flCouponCommon;
    @NonNull
    public final FrameLayout flCouponTargetGame;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ImageView ivGoodImage;
    /**
     * Holds the same object as rootView; bind sets it from the root by a cast rather than by a
     * child lookup.
     */
    @NonNull
    public final LinearLayout llRootview;
    @NonNull
    public final TextView tvGoodIntegral;
    @NonNull
    public final TextView tvGoodTitle;

    /**
     * Only bind calls this, and only after all seven lookups returned non-null.
     */
    private IntegralMallVipBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout flContainerImage,
                                   @NonNull FrameLayout flCouponCommon,
                                   @NonNull FrameLayout flCouponTargetGame,
                                   @NonNull ImageView ivGameIcon,
                                   @NonNull ImageView ivGoodImage,
                                   @NonNull LinearLayout llRootview,
                                   @NonNull TextView tvGoodIntegral,
                                   @NonNull TextView tvGoodTitle) {
        this.rootView = rootView;
        this.flContainerImage = flContainerImage;
        this.flCouponCommon = flCouponCommon;
        this.flCouponTargetGame = flCouponTargetGame;
        this.ivGameIcon = ivGameIcon;
        this.ivGoodImage = ivGoodImage;
        this.llRootview = llRootview;
        this.tvGoodIntegral = tvGoodIntegral;
        this.tvGoodTitle = tvGoodTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.integral_mall_vip` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of IntegralMallVipBinding. Does not attach to root.
     */
    @NonNull
    public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.integral_mall_vip` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of IntegralMallVipBinding.
     */
    @NonNull
    public static IntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToRoot) {
        // Inflates with attach set to false so that bind gets the layout root, while the parent,
        // if any, still supplies layout params.
        View root = inflater.inflate(R.layout.integral_mall_vip, parent, false);
        if (attachToRoot) {
            // A null parent combined with attachToRoot true throws NullPointerException here.
            parent.addView(root);
        }
        // If bind throws, a root already attached above stays in the parent.
        return bind(root);
    }

    /**
     * Binds the inflated view to an IntegralMallVipBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of IntegralMallVipBinding.
     */
    @NonNull
    public static IntegralMallVipBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break.
        int id;
        // Any break skips the return and reaches the throw; lookups stop at the first null in the
        // order written.
        missingId:
        {
            id = R.id.fl_container_image;
            FrameLayout flContainerImage = ViewBindings.findChildViewById(rootView, id);
            if (flContainerImage == null) {
                break missingId;
            }
            id = R.id.fl_coupon_common;
            FrameLayout flCouponCommon = ViewBindings.findChildViewById(rootView, id);
            if (flCouponCommon == null) {
                break missingId;
            }
            id = R.id.fl_coupon_target_game;
            FrameLayout flCouponTargetGame = ViewBindings.findChildViewById(rootView, id);
            if (flCouponTargetGame == null) {
                break missingId;
            }
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }
            id = R.id.iv_good_image;
            ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodImage == null) {
                break missingId;
            }
            // llRootview has no lookup, so it can never trigger the missing-id path; a root that
            // is not a LinearLayout throws ClassCastException here instead.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.tv_good_integral;
            TextView tvGoodIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodIntegral == null) {
                break missingId;
            }
            id = R.id.tv_good_title;
            TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; rootView and llRootview receive the
            // same instance.
            return new IntegralMallVipBinding((LinearLayout) rootView, flContainerImage,
                    flCouponCommon, flCouponTargetGame, ivGameIcon, ivGoodImage, llRootview,
                    tvGoodIntegral, tvGoodTitle);
        }
        // Example: if iv_good_image is missing, id is R.id.iv_good_image at the break, so the
        // message names it and the two tv_ ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
