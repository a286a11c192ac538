/*
 * Builds the item_coupon_title layout, or wraps a view built from it, and keeps its
 * ConstraintLayout root with two TextViews and a plain View. inflate always ends in bind, which
 * checks tvAction, tvTitle and vLeft in that order and throws NullPointerException naming the
 * first one absent, so no field of an instance is null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemCouponTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so whatever widget sits under vLeft is accepted without a cast failure.
     */
    @NonNull
    public final View vLeft;

    private ItemCouponTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvTitle, @NonNull View vLeft) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's XML layout_ attributes are dropped until a
        // container sets LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that inflate returns the new view; attaching, if asked
        // for, is done by the addView below.
        View root = inflater.inflate(R.layout.item_coupon_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // If both tvTitle and vLeft were missing, the message names tvTitle, because id is
        // overwritten only just before each lookup.
        missingId: {
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLeft;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            return new ItemCouponTitleBinding((ConstraintLayout) rootView, tvAction, tvTitle, vLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
