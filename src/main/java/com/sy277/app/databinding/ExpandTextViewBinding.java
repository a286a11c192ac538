/*
 * Gives typed access to the views of the expand_text_view layout: a title, a content text view, a
 * more-hint text view, an arrow image and a RelativeLayout. Unlike the other bindings here, its
 * only inflate puts the layout straight into a required parent and then binds that parent. As a
 * result, getRoot returns the caller's container rather than a view created by the inflater. bind
 * checks the five ids in order and throws a NullPointerException naming the first missing one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ExpandTextViewBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a specific layout, so bind casts nothing and accepts any
     * view whose descendants carry the five ids.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivArrowMore;

    @NonNull
    public final RelativeLayout rlShowMore;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextView tvMoreHint;

    @NonNull
    public final TextView tvTitle;

    private ExpandTextViewBinding(@NonNull View rootView, @NonNull ImageView ivArrowMore,
            @NonNull RelativeLayout rlShowMore, @NonNull AppCompatTextView tvContent,
            @NonNull TextView tvMoreHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrowMore = ivArrowMore;
        this.rlShowMore = rlShowMore;
        this.tvContent = tvContent;
        this.tvMoreHint = tvMoreHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandTextViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the exception names the first absent view. For
        // example, with tv_content missing, tv_more_hint and tv_title are never searched.
        missingId: {
            id = R.id.iv_arrow_more;
            ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowMore == null) {
                break missingId;
            }

            id = R.id.rl_show_more;
            RelativeLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
            if (rlShowMore == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_more_hint;
            TextView tvMoreHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ExpandTextViewBinding(rootView, ivArrowMore, rlShowMore, tvContent,
                    tvMoreHint, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks the parent even though it is annotated non-null, so a null fails at once with an
        // exception labelled parent instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to that
        // parent, which is why the following bind searches parent rather than a separate root.
        inflater.inflate(R.layout.expand_text_view, parent);
        return bind(parent);
    }
}
