/*
 * Wraps the item_recommended_menu layout, whose root must be a LinearLayout, and exposes its
 * flex_box_layout child as a typed field. Both inflate overloads build the view tree and pass it
 * to bind. Bind looks up the child and throws if it is absent, so a finished binding never holds a
 * null view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemRecommendedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  private ItemRecommendedMenuBinding(@NonNull LinearLayout root,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.root = root;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params from that parent, while attaching is
    // done separately below. If attachToParent is true, the parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_recommended_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
      // only after flex_box_layout has been found.
      return new ItemRecommendedMenuBinding((LinearLayout) rootView, flexBoxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
