/*
 * Gives typed access to the views of the f_find layout, all under a ConstraintLayout root. These
 * are a search text view, two tab text views, the views vTab1 and vTab2, a background view, a
 * content LinearLayout and a NoScrollViewPager. The inflate methods create the layout unattached,
 * optionally add it to a parent, and pass it to bind. bind resolves all eight ids in declaration
 * order and throws a NullPointerException naming the first one absent. Every field is final and
 * assigned only in the private constructor, so once bind returns, callers can use the fields
 * without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app1.widget.NoScrollViewPager;

public final class FFindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vTab1;

    @NonNull
    public final View vTab2;

    @NonNull
    public final NoScrollViewPager vp;

    private FFindBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvSearch, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
            @NonNull View vBg, @NonNull View vTab1, @NonNull View vTab2,
            @NonNull NoScrollViewPager vp) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
        this.tvSearch = tvSearch;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.vBg = vBg;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FFindBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so the code after the labelled block can name the
        // missing view. For example, if ll_content_layout and tvSearch resolve but tvTab1 does
        // not, the message ends in id/tvTab1 and the remaining five lookups are skipped.
        int id;
        missingId: {
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vTab1;
            View vTab1 = ViewBindings.findChildViewById(rootView, id);
            if (vTab1 == null) {
                break missingId;
            }

            id = R.id.vTab2;
            View vTab2 = ViewBindings.findChildViewById(rootView, id);
            if (vTab2 == null) {
                break missingId;
            }

            id = R.id.vp;
            NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the cast requires rootView itself to
            // be a ConstraintLayout.
            return new FFindBinding((ConstraintLayout) rootView, llContentLayout, tvSearch, tvTab1,
                    tvTab2, vBg, vTab1, vTab2, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FFindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container type to build the root's layout params
        // from. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent together with false lets the parent's LayoutParams type be used for the
        // root while deferring attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.f_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
