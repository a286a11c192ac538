package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `item_ad_banner` layout.
 */
public final class ItemAdBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNewsBanner;
    /**
     * This is the root view itself under a second name, not a separate child.
     */
    @NonNull
    public final LinearLayout llNewsBanner;
    @NonNull
    public final View viewLine;

    private ItemAdBannerBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView ivNewsBanner,
                                @NonNull LinearLayout llNewsBanner,
                                @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivNewsBanner = ivNewsBanner;
        this.llNewsBanner = llNewsBanner;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.item_ad_banner` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of ItemAdBannerBinding. Does not attach to root.
     */
    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.item_ad_banner` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of ItemAdBannerBinding.
     */
    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToRoot) {
        // The layout is inflated detached. Attaching is done by hand below, so bind() is always
        // given the inflated root.
        View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
        if (attachToRoot) {
            // parent may be null only when attachToRoot is false. Otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an ItemAdBannerBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of ItemAdBannerBinding.
     */
    @NonNull
    public static ItemAdBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_news_banner;
            ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsBanner == null) {
                break missingId;
            }
            // The root is reused without a lookup, so no null check applies and id still names
            // iv_news_banner. A non-LinearLayout root throws ClassCastException here.
            LinearLayout llNewsBanner = (LinearLayout) rootView;

            id = R.id.view_line;
            // viewLine is kept as a plain View, so any view type with this id is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemAdBannerBinding((LinearLayout) rootView, ivNewsBanner, llNewsBanner,
                    viewLine);
        }
        // Reached only when iv_news_banner or view_line was not found. id still holds whichever
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
