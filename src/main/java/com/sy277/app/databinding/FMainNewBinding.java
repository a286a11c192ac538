/*
 * Wraps the f_main_new layout, whose only bound child is vBg, under a ConstraintLayout root.
 * inflate builds the view tree, and bind checks that vBg is present before returning a binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FMainNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View vBg;

    private FMainNewBinding(@NonNull ConstraintLayout rootView, @NonNull View vBg) {
        this.rootView = rootView;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FMainNewBinding bind(@NonNull View rootView) {
        // With a single lookup, the exception after the block can only name vBg.
        int id;
        missingId: {
            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not itself a ConstraintLayout.
            return new FMainNewBinding((ConstraintLayout) rootView, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true it is added with
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.f_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
