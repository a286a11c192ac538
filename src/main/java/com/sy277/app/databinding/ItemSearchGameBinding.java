/*
 * Wraps the item_search_game layout, a LinearLayout row with a delete icon and a name text view,
 * as typed fields. The inflate overloads build the tree and pass it to bind. Bind finds iv_delete
 * and then tv_game_name, and throws a NullPointerException naming the first one missing. The root
 * is stored both as root and as rootView.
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

public final class ItemSearchGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same LinearLayout as root, obtained by casting in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private ItemSearchGameBinding(@NonNull LinearLayout root, @NonNull ImageView ivDelete,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameName) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Cast after iv_delete is found, so a non-LinearLayout root throws ClassCastException before
      // tv_game_name is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemSearchGameBinding((LinearLayout) rootView, ivDelete, rootView_, tvGameName);
    }
    // If iv_delete is missing, id still holds its value and the message names iv_delete.
    // tv_game_name is named only when iv_delete was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
