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

/**
 * A view binding for the `item_apk_file_list` layout.
 */
public final class ItemApkFileListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final TextView tvAppName;

    /**
     * Only bind() calls this, after both child lookups have returned non-null views.
     */
    private ItemApkFileListBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivAppIcon,
                                   @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.item_apk_file_list` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of ItemApkFileListBinding. Does not attach to root.
     */
    @NonNull
    public static ItemApkFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.item_apk_file_list` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of ItemApkFileListBinding.
     */
    @NonNull
    public static ItemApkFileListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToRoot) {
        // Inflated with attachToRoot false, so bind() gets the layout's own root rather than the
        // parent. Attaching happens below if requested.
        View root = inflater.inflate(R.layout.item_apk_file_list, parent, false);
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true. Otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an ItemApkFileListBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of ItemApkFileListBinding.
     */
    @NonNull
    public static ItemApkFileListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If iv_app_icon is missing, the lookup for tv_app_name never runs and the error names
            // iv_app_icon.
            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }
            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemApkFileListBinding((LinearLayout) rootView, ivAppIcon, tvAppName);
        }
        // id holds the id of whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
