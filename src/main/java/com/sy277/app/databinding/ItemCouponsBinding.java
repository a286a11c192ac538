/*
 * Builds the item_coupons layout, or wraps a view built from it, and keeps references to its
 * LinearLayout root and fifteen child views, among them two CouponView widgets. The root is held
 * in the private rootLayout and returned by getRoot. The public rootView field is a separate child
 * LinearLayout found by the id rootView. Both inflate overloads pass the view to bind, which
 * checks all fifteen ids in order and throws NullPointerException on the first missing one, so
 * every field of an instance is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

import yyydjk.com.library.CouponView;

public final class ItemCouponsBinding implements ViewBinding {
    /**
     * Returned by getRoot. Callers wanting the whole item must use getRoot, since the public
     * rootView field holds the child found by id rootView.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CouponView couponViewLeft;

    @NonNull
    public final CouponView couponViewRight;

    @NonNull
    public final ImageView ivFunnyCoupon;

    @NonNull
    public final ImageView ivFunnyCouponStatus;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Despite its name, this is the child LinearLayout found under id rootView, handed over as
     * rootView_ from bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCouponDes;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponUsage;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDes;

    @NonNull
    public final TextView tvValidityPeriod;

    @NonNull
    public final TextView tvValidityPeriodDate;

    @NonNull
    public final View viewDot1;

    @NonNull
    public final View viewDot2;

    /**
     * rootLayout, llPrice and rootView are all LinearLayout, so swapping any two of them would
     * still compile. bind passes them in exactly this parameter order.
     */
    private ItemCouponsBinding(@NonNull LinearLayout rootLayout,
            @NonNull CouponView couponViewLeft, @NonNull CouponView couponViewRight,
            @NonNull ImageView ivFunnyCoupon, @NonNull ImageView ivFunnyCouponStatus,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout rootView,
            @NonNull TextView tvCouponDes, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvCouponUsage, @NonNull TextView tvPrice, @NonNull TextView tvPriceDes,
            @NonNull TextView tvValidityPeriod, @NonNull TextView tvValidityPeriodDate,
            @NonNull View viewDot1, @NonNull View viewDot2) {
        this.rootLayout = rootLayout;
        this.couponViewLeft = couponViewLeft;
        this.couponViewRight = couponViewRight;
        this.ivFunnyCoupon = ivFunnyCoupon;
        this.ivFunnyCouponStatus = ivFunnyCouponStatus;
        this.llPrice = llPrice;
        this.rootView = rootView;
        this.tvCouponDes = tvCouponDes;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponUsage = tvCouponUsage;
        this.tvPrice = tvPrice;
        this.tvPriceDes = tvPriceDes;
        this.tvValidityPeriod = tvValidityPeriod;
        this.tvValidityPeriodDate = tvValidityPeriodDate;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its XML until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate stays detached so it returns the new view, not the parent. The parent only
        // supplies LayoutParams, and the addView below attaches when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Fifteen checks run in field order. With iv_funny_coupon_status and tv_price both absent,
        // the message names iv_funny_coupon_status, the fourth check, since id is reassigned only
        // right before each lookup.
        missingId: {
            id = R.id.couponViewLeft;
            // couponViewLeft and couponViewRight are cast to CouponView on assignment, so a view
            // of another class under either id throws ClassCastException instead of the missing-id
            // message.
            CouponView couponViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (couponViewLeft == null) {
                break missingId;
            }

            id = R.id.couponViewRight;
            CouponView couponViewRight = ViewBindings.findChildViewById(rootView, id);
            if (couponViewRight == null) {
                break missingId;
            }

            id = R.id.iv_funny_coupon;
            ImageView ivFunnyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunnyCoupon == null) {
                break missingId;
            }

            id = R.id.iv_funny_coupon_status;
            ImageView ivFunnyCouponStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivFunnyCouponStatus == null) {
                break missingId;
            }

            id = R.id.ll_price;
            // The view under ll_price must be a LinearLayout; a different class there throws
            // ClassCastException on this assignment.
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // The local is named rootView_ because the parameter already holds the name rootView.
            // The search still runs under the parameter, which is the binding's root.
            id = R.id.rootView;
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_coupon_des;
            TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDes == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_coupon_usage;
            TextView tvCouponUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUsage == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_des;
            TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDes == null) {
                break missingId;
            }

            id = R.id.tv_validity_period;
            TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityPeriod == null) {
                break missingId;
            }

            id = R.id.tv_validity_period_date;
            TextView tvValidityPeriodDate = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityPeriodDate == null) {
                break missingId;
            }

            id = R.id.view_dot_1;
            View viewDot1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDot1 == null) {
                break missingId;
            }

            id = R.id.view_dot_2;
            View viewDot2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDot2 == null) {
                break missingId;
            }

            // The parameter, not rootView_, is cast and becomes rootLayout. It must be a
            // LinearLayout, or ClassCastException is thrown.
            return new ItemCouponsBinding((LinearLayout) rootView, couponViewLeft, couponViewRight,
                    ivFunnyCoupon, ivFunnyCouponStatus, llPrice, rootView_, tvCouponDes, tvCouponTitle,
                    tvCouponUsage, tvPrice, tvPriceDes, tvValidityPeriod, tvValidityPeriodDate,
                    viewDot1, viewDot2);
        }
        // The int id is turned back into its full resource name so the exception says which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
