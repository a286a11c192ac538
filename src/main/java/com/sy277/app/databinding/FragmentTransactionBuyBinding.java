/*
 * Binds the eight required child views of the fragment_transaction_buy layout to typed final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each id in turn and stops at the first absent one, throwing with that id's name. Otherwise it
 * wraps the root and all the found views in a new instance.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

/**
 * Has no behaviour of its own beyond getRoot; callers read the public fields directly.
 */
public final class FragmentTransactionBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Declared with the project's own ClipRoundImageView type, so the view under this id must be of
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTitle;

  /**
   * Plain assignment of views that bind has already checked. The four TextView parameters are
   * interchangeable by type, so their order has to match the call in bind.
   */
  private FragmentTransactionBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ClipRoundImageView ivTransactionImage,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rlv, @NonNull TextView tvTips,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTitle) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivTransactionImage = ivTransactionImage;
    this.llContentLayout = llContentLayout;
    this.rlv = rlv;
    this.tvTips = tvTips;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned and passed to bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding the id that was searched for. If only
    // tv_transaction_price is missing, six lookups succeed first and the message names
    // tv_transaction_price.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_transaction_image;
      ClipRoundImageView ivTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_transaction_game_name;
      TextView tvTransactionGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentTransactionBuyBinding((LinearLayout) rootView, btnConfirmPay,
          ivTransactionImage, llContentLayout, rlv, tvTips, tvTransactionGameName,
          tvTransactionPrice, tvTransactionTitle);
    }
    // Only the first missing id is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
