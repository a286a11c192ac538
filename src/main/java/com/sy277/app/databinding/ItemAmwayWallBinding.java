package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `item_amway_wall` layout.
 */
public final class ItemAmwayWallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is looked up by id under the root, unlike a field that reuses rootView. It is therefore
     * required to exist, and bind() throws if it does not.
     */
    @NonNull
    public final LinearLayout llItemContainer;

    private ItemAmwayWallBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout llItemContainer) {
        this.rootView = rootView;
        this.llItemContainer = llItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.item_amway_wall` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of ItemAmwayWallBinding. Does not attach to root.
     */
    @NonNull
    public static ItemAmwayWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.item_amway_wall` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of ItemAmwayWallBinding.
     */
    @NonNull
    public static ItemAmwayWallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot) {
        // Inflated detached, with parent used for layout params only. The addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_amway_wall, parent, false);
        if (attachToRoot) {
            // A true attachToRoot requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an ItemAmwayWallBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of ItemAmwayWallBinding.
     */
    @NonNull
    public static ItemAmwayWallBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only child lookup, so any failure report names ll_item_container.
            id = R.id.ll_item_container;
            LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (llItemContainer == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAmwayWallBinding((LinearLayout) rootView, llItemContainer);
        }
        // Reached only by break when ll_item_container is absent. The message uses the resource
        // name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
