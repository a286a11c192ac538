/*
 * Builds the item_comment_detail_reply layout, or wraps a view already built from it, and keeps
 * typed references to its LinearLayout root and six child views. Both inflate overloads hand the
 * new view to bind, the only place lookups happen. bind checks each child in a fixed order and
 * throws NullPointerException on the first missing id, so an instance never has a null field.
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
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClipRoundImageView civPortrait;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final TextView tvCommentReply;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvReplyPraise;

    @NonNull
    public final TextView tvUserNickname1;

    /**
     * Private, so every instance comes from bind after all six lookups have succeeded.
     */
    private ItemCommentDetailReplyBinding(@NonNull LinearLayout rootView,
            @NonNull ClipRoundImageView civPortrait, @NonNull ImageView ivPlus,
            @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
            @NonNull TextView tvReplyPraise, @NonNull TextView tvUserNickname1) {
        this.rootView = rootView;
        this.civPortrait = civPortrait;
        this.ivPlus = ivPlus;
        this.tvCommentReply = tvCommentReply;
        this.tvCommentTime = tvCommentTime;
        this.tvReplyPraise = tvReplyPraise;
        this.tvUserNickname1 = tvUserNickname1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no LayoutParams, so whatever
        // container later receives getRoot must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches: parent is passed only so LayoutParams are built from it.
        // Attaching is done by hand below, because inflate with attach set to true would return
        // the parent instead of the new view.
        View root = inflater.inflate(R.layout.item_comment_detail_reply, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentDetailReplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // If tv_comment_time and tv_reply_praise were both absent, tv_comment_time is reported,
        // because it is checked first and id is overwritten only just before each lookup.
        missingId: {
            id = R.id.civ_portrait;
            ClipRoundImageView civPortrait = ViewBindings.findChildViewById(rootView, id);
            if (civPortrait == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.tv_comment_reply;
            TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentReply == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_reply_praise;
            TextView tvReplyPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyPraise == null) {
                break missingId;
            }

            id = R.id.tv_user_nickname_1;
            TextView tvUserNickname1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNickname1 == null) {
                break missingId;
            }

            // ClassCastException follows if rootView is not a LinearLayout, even with every child
            // found.
            return new ItemCommentDetailReplyBinding((LinearLayout) rootView, civPortrait, ivPlus,
                    tvCommentReply, tvCommentTime, tvReplyPraise, tvUserNickname1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
