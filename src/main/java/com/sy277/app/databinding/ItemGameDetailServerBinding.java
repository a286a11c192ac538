/*
 * Binds the item_game_detail_server layout into six final fields: two ImageViews, two
 * LinearLayouts, a RecyclerView and a TextView under a LinearLayout root. Both inflate overloads
 * lead into bind, which looks the children up in a fixed order and builds the binding only when
 * all six exist. The id variable carries the last id tried out of the labeled block, so the thrown
 * message names the first child that was absent. Fields are assigned once in the private
 * constructor and stay bound to the views found at that moment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDetailServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataServer;

  @NonNull
  public final ImageView ivServerMoreTextAction;

  @NonNull
  public final LinearLayout llListServer;

  @NonNull
  public final LinearLayout llServerMore;

  @NonNull
  public final RecyclerView recyclerViewServer;

  @NonNull
  public final TextView tvServerMoreTextAction;

  private ItemGameDetailServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataServer, @NonNull ImageView ivServerMoreTextAction,
      @NonNull LinearLayout llListServer, @NonNull LinearLayout llServerMore,
      @NonNull RecyclerView recyclerViewServer, @NonNull TextView tvServerMoreTextAction) {
    this.rootView = rootView;
    this.ivNoDataServer = ivNoDataServer;
    this.ivServerMoreTextAction = ivServerMoreTextAction;
    this.llListServer = llListServer;
    this.llServerMore = llServerMore;
    this.recyclerViewServer = recyclerViewServer;
    this.tvServerMoreTextAction = tvServerMoreTextAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets layout params generated by that parent; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_game_detail_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailServerBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_no_data_server;
      ImageView ivNoDataServer = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataServer == null) {
        break missingId;
      }

      id = R.id.iv_server_more_text_action;
      ImageView ivServerMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (ivServerMoreTextAction == null) {
        break missingId;
      }

      id = R.id.ll_list_server;
      LinearLayout llListServer = ViewBindings.findChildViewById(rootView, id);
      if (llListServer == null) {
        break missingId;
      }

      id = R.id.ll_server_more;
      LinearLayout llServerMore = ViewBindings.findChildViewById(rootView, id);
      if (llServerMore == null) {
        break missingId;
      }

      id = R.id.recyclerView_server;
      RecyclerView recyclerViewServer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServer == null) {
        break missingId;
      }

      id = R.id.tv_server_more_text_action;
      TextView tvServerMoreTextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMoreTextAction == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ItemGameDetailServerBinding((LinearLayout) rootView, ivNoDataServer,
          ivServerMoreTextAction, llListServer, llServerMore, recyclerViewServer,
          tvServerMoreTextAction);
    }
    // Example: if iv_no_data_server, iv_server_more_text_action and ll_list_server are found but
    // ll_server_more is not, id still holds R.id.ll_server_more and the message ends in a name of
    // the form package:id/ll_server_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
