/*
 * Gives typed access to the twelve views of the f_plus_active layout, which sits under a
 * LinearLayout root. It mixes platform widgets with a BulletinView, a CircleImageView and a
 * TableRow. The inflate methods build the tree without attaching it, optionally add it to a parent
 * afterwards, and hand it to bind. bind resolves each id in field order and stops at the first
 * absent one with a NullPointerException carrying its resource name, so a binding is returned only
 * with every field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.sy277.app.R;

import me.bakumon.library.view.BulletinView;

public final class FPlusActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg1;

    @NonNull
    public final BulletinView bv;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final ImageButton iBtnBack;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivCircle;

    /**
     * Uses the same ll_content_layout id as the same-named field in the find and record bindings;
     * each binding resolves it only among the descendants of its own root.
     */
    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TableRow tr;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecord;

    private FPlusActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
            @NonNull BulletinView bv, @NonNull CircleImageView civ, @NonNull ImageButton iBtnBack,
            @NonNull ImageView ivAction, @NonNull ImageView ivBottom, @NonNull ImageView ivCircle,
            @NonNull LinearLayout llContentLayout, @NonNull TableRow tr,
            @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bv = bv;
        this.civ = civ;
        this.iBtnBack = iBtnBack;
        this.ivAction = ivAction;
        this.ivBottom = ivBottom;
        this.ivCircle = ivCircle;
        this.llContentLayout = llContentLayout;
        this.tr = tr;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPlusActiveBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. If, say, bg1 through ivCircle all resolve but
        // ll_content_layout does not, the exception names ll_content_layout, and tr and the three
        // text views are never looked up.
        int id;
        missingId: {
            id = R.id.bg1;
            ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bv;
            // The found view is cast to the declared local type on assignment. So if the bv id
            // belongs to a view of another type, bind fails with ClassCastException rather than
            // the missing-view exception.
            BulletinView bv = ViewBindings.findChildViewById(rootView, id);
            if (bv == null) {
                break missingId;
            }

            id = R.id.civ;
            CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.iBtnBack;
            ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (iBtnBack == null) {
                break missingId;
            }

            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivCircle;
            ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tr;
            TableRow tr = ViewBindings.findChildViewById(rootView, id);
            if (tr == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. The twelve children go to the constructor in
            // the same order as the fields are declared.
            return new FPlusActiveBinding((LinearLayout) rootView, bg1, bv, civ, iBtnBack, ivAction,
                    ivBottom, ivCircle, llContentLayout, tr, tvIntegral, tvName, tvRecord);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // view. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachment off means a null parent leaves the root without
        // parent-derived layout params.
        View root = inflater.inflate(R.layout.f_plus_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
