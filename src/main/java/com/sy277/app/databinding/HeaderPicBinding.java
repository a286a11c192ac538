package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `header_pic` layout.
 * This class wraps an ImageView within a FrameLayout.
 */
public final class HeaderPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    private HeaderPicBinding(@NonNull FrameLayout rootView,
                             @NonNull AppCompatImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.header_pic` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of HeaderPicBinding. Does not attach to root.
     */
    @NonNull
    public static HeaderPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.header_pic` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of HeaderPicBinding.
     */
    @NonNull
    public static HeaderPicBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToRoot) {
        // Inflates with attachToRoot false even when a parent is given, so the root still gets
        // layout params from parent and bind() receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.header_pic, parent, false);
        // When attachToRoot is true, parent must be non-null, or addView throws
        // NullPointerException. The one-argument overload always passes false.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to a HeaderPicBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of HeaderPicBinding.
     */
    @NonNull
    public static HeaderPicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so that, after a break, the exception below names
            // the view that was not found.
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new HeaderPicBinding((FrameLayout) rootView, iv);
        }
        // Reached only through a break. getResourceName turns the int id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
