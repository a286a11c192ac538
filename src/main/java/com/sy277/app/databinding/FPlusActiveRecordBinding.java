/*
 * Binds the f_plus_active_record layout: a LinearLayout root with a content LinearLayout and an
 * XRecyclerView below it, so callers reach both without their own lookups. inflate creates the
 * tree and passes it to bind. bind throws a NullPointerException naming ll_content_layout or xRlv
 * when either is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FPlusActiveRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final XRecyclerView xRlv;

    private FPlusActiveRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView xRlv) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
        this.xRlv = xRlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPlusActiveRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if both ids are absent only ll_content_layout is named.
        missingId: {
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.xRlv;
            XRecyclerView xRlv = ViewBindings.findChildViewById(rootView, id);
            if (xRlv == null) {
                break missingId;
            }

            // The bound view must itself be a LinearLayout, or the cast throws ClassCastException.
            return new FPlusActiveRecordBinding((LinearLayout) rootView, llContentLayout, xRlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent ends in a NullPointerException at addView, before
        // bind runs.
        View root = inflater.inflate(R.layout.f_plus_active_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
