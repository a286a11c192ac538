/*
 * Builds the item_coupon_new layout, or wraps a view built from it, and keeps its ConstraintLayout
 * root plus seventeen child views, ranging from plain Views to ArcProgress and CountdownView
 * widgets. Both inflate overloads pass the view to bind, which looks up all seventeen ids in a
 * fixed order and stops at the first one that is missing. A missing id throws NullPointerException
 * before the constructor runs, so every public field of an instance is non-null and final, tied to
 * the one view tree it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;
import com.sy277.app.widget.arc_progress.ArcProgress;

public final class ItemCouponNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ArcProgress arcProgressBar;

    @NonNull
    public final Button btnCouponGet;

    @NonNull
    public final ImageView ivCouponCenterBg;

    @NonNull
    public final ImageView ivCouponLeftBg;

    @NonNull
    public final ImageView ivCouponOver;

    @NonNull
    public final ImageView ivCouponRightBg;

    /**
     * Declared as CountdownView despite the tv prefix, so the view under tvCountDownTime in the
     * layout must be that class or a subclass.
     */
    @NonNull
    public final CountdownView tvCountDownTime;

    @NonNull
    public final TextView tvCouponCny;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponInfo;

    @NonNull
    public final AppCompatTextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTime;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvNU1;

    @NonNull
    public final TextView tvProgress;

    /**
     * vCoupon and vNull are typed only as View, so any widget class under those ids matches, and
     * nothing narrower than View methods is available without a cast.
     */
    @NonNull
    public final View vCoupon;

    @NonNull
    public final View vNull;

    /**
     * Private and reached only from bind after all seventeen lookups succeed. The argument order
     * must match the field assignments exactly, since many neighbours share the type TextView and
     * a swap would still compile.
     */
    private ItemCouponNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArcProgress arcProgressBar, @NonNull Button btnCouponGet,
            @NonNull ImageView ivCouponCenterBg, @NonNull ImageView ivCouponLeftBg,
            @NonNull ImageView ivCouponOver, @NonNull ImageView ivCouponRightBg,
            @NonNull CountdownView tvCountDownTime, @NonNull TextView tvCouponCny,
            @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponInfo,
            @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponTime,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvNU1,
            @NonNull TextView tvProgress, @NonNull View vCoupon, @NonNull View vNull) {
        this.rootView = rootView;
        this.arcProgressBar = arcProgressBar;
        this.btnCouponGet = btnCouponGet;
        this.ivCouponCenterBg = ivCouponCenterBg;
        this.ivCouponLeftBg = ivCouponLeftBg;
        this.ivCouponOver = ivCouponOver;
        this.ivCouponRightBg = ivCouponRightBg;
        this.tvCountDownTime = tvCountDownTime;
        this.tvCouponCny = tvCouponCny;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponTitle = tvCouponTitle;
        this.tvNU1 = tvNU1;
        this.tvProgress = tvProgress;
        this.vCoupon = vCoupon;
        this.vNull = vNull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from its XML until it is added to
     * some container.
     */
    @NonNull
    public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation: the parent only shapes the LayoutParams, and the manual
        // addView below keeps root pointing at the inflated ConstraintLayout rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Seventeen checks run in declaration order, each storing its id first. For example, with
        // tvCouponInfo and vNull both gone, the message names tvCouponInfo, the tenth check.
        missingId: {
            id = R.id.arcProgressBar;
            ArcProgress arcProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (arcProgressBar == null) {
                break missingId;
            }

            id = R.id.btnCouponGet;
            Button btnCouponGet = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponGet == null) {
                break missingId;
            }

            id = R.id.ivCouponCenterBg;
            ImageView ivCouponCenterBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponCenterBg == null) {
                break missingId;
            }

            id = R.id.ivCouponLeftBg;
            ImageView ivCouponLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponLeftBg == null) {
                break missingId;
            }

            id = R.id.ivCouponOver;
            ImageView ivCouponOver = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponOver == null) {
                break missingId;
            }

            id = R.id.ivCouponRightBg;
            ImageView ivCouponRightBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponRightBg == null) {
                break missingId;
            }

            id = R.id.tvCountDownTime;
            // The generic lookup is cast to CountdownView on assignment, so a view of another
            // class under this id throws ClassCastException rather than breaking out with the
            // missing-id message.
            CountdownView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTime == null) {
                break missingId;
            }

            id = R.id.tvCouponCny;
            TextView tvCouponCny = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCny == null) {
                break missingId;
            }

            id = R.id.tvCouponCondition;
            TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCondition == null) {
                break missingId;
            }

            id = R.id.tvCouponInfo;
            TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponInfo == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            // The same cast rule applies: the view under tvCouponPrice must be an
            // AppCompatTextView, not just any TextView.
            AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponTime;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvNU1;
            TextView tvNU1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNU1 == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.vCoupon;
            View vCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vCoupon == null) {
                break missingId;
            }

            id = R.id.vNull;
            View vNull = ViewBindings.findChildViewById(rootView, id);
            if (vNull == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemCouponNewBinding((ConstraintLayout) rootView, arcProgressBar, btnCouponGet,
                    ivCouponCenterBg, ivCouponLeftBg, ivCouponOver, ivCouponRightBg, tvCountDownTime,
                    tvCouponCny, tvCouponCondition, tvCouponInfo, tvCouponPrice, tvCouponTime,
                    tvCouponTitle, tvNU1, tvProgress, vCoupon, vNull);
        }
        // getResourceName expands the int back to its full package:id/name form, so the message
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
