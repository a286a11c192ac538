/*
 * Binds the five required child views of the fragment_transaction_choose_xh layout to typed
 * fields. inflate creates the tree and hands its root to bind. bind checks each id in order and
 * either builds the instance or throws, naming the first absent view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances are holders of final view references and are created only by bind.
 */
public final class FragmentTransactionChooseXhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameName;

  /**
   * Stores the checked views; no lookups or validation happen here.
   */
  private FragmentTransactionChooseXhBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivGameImage, @NonNull LinearLayout llContentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivGameImage = ivGameImage;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. Attaching to parent, which must
    // then be non-null, is done explicitly afterward.
    View root = inflater.inflate(R.layout.fragment_transaction_choose_xh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionChooseXhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id set to the view just searched for. For example, if recyclerView is
    // absent after the first three lookups succeed, the exception names recyclerView.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_game_image;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. A root that is not a LinearLayout makes the
      // cast throw.
      return new FragmentTransactionChooseXhBinding((LinearLayout) rootView, btnConfirm, ivGameImage,
          llContentLayout, recyclerView, tvGameName);
    }
    // Converts the numeric id to its resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
