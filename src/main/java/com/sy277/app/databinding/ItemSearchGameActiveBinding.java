/*
 * Wraps the item_search_game_active layout, giving typed access to its search icon, item row, name
 * and time text views, and divider. The inflate overloads create the tree from the layout resource
 * and always finish through bind. Bind checks five child ids in order and throws a
 * NullPointerException naming the first absent one. The outer LinearLayout is kept both as root
 * and as rootView, so both refer to one object.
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

public final class ItemSearchGameActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Same object as root. Bind fills it by casting the root view, not by finding an id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFabuTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View viewLine;

  private ItemSearchGameActiveBinding(@NonNull LinearLayout root, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llItem, @NonNull LinearLayout rootView,
      @NonNull TextView tvFabuTime, @NonNull TextView tvGameName, @NonNull View viewLine) {
    this.root = root;
    this.ivSearch = ivSearch;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvFabuTime = tvFabuTime;
    this.tvGameName = tvGameName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to there. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_game_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Runs after iv_search and ll_item succeed. If the root is not a LinearLayout, this throws
      // ClassCastException before tv_fabu_time is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_fabu_time;
      TextView tvFabuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFabuTime == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchGameActiveBinding((LinearLayout) rootView, ivSearch, llItem, rootView_,
          tvFabuTime, tvGameName, viewLine);
    }
    // The name comes from whichever id was set just before the break. For example, if tv_fabu_time
    // is missing, the message names it, and tv_game_name and view_line are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
