/*
 * Exposes typed references to the nine child views of the membership-exchange dialog: two buttons,
 * the coupon frame, the good's image, the low-points row and four texts. Both inflate overloads
 * funnel into bind. bind resolves the children one by one, in the order the constructor takes
 * them, and fails fast at the first absent id, naming it. The binding keeps no state beyond these
 * final references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Typed handles to the views of R.layout.layout_dialog_integral_mall_vip, the exchange dialog of a
 * membership good.
 */
public final class LayoutDialogIntegralMallVipBinding implements ViewBinding {
  /**
   * This is the cast root that getRoot returns. It is private, so outside code reaches it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final LinearLayout llNotEnoughPoints;

  @NonNull
  public final TextView tvCouponInventory;

  @NonNull
  public final TextView tvCouponPeriod;

  @NonNull
  public final TextView tvGoodIntegral;

  @NonNull
  public final TextView tvGoodTitle;

  /**
   * The constructor is private, so every instance comes from bind, after all nine lookups have
   * succeeded.
   */
  private LayoutDialogIntegralMallVipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull FrameLayout flCoupon,
      @NonNull ImageView ivGoodImage, @NonNull LinearLayout llNotEnoughPoints,
      @NonNull TextView tvCouponInventory, @NonNull TextView tvCouponPeriod,
      @NonNull TextView tvGoodIntegral, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flCoupon = flCoupon;
    this.ivGoodImage = ivGoodImage;
    this.llNotEnoughPoints = llNotEnoughPoints;
    this.tvCouponInventory = tvCouponInventory;
    this.tvCouponPeriod = tvCouponPeriod;
    this.tvGoodIntegral = tvGoodIntegral;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the attach is a separate addView, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_integral_mall_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIntegralMallVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup returning null breaks to the shared throw after this block. Because id is
    // assigned before each lookup, the message always names the view that was missing, not the
    // last one that was found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      // findChildViewById is generic, so the view's type is checked only at this assignment. If
      // the view with this id is not a FrameLayout, a ClassCastException is thrown here instead of
      // the missing-id message.
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_good_image;
      ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.ll_not_enough_points;
      // The same cast-on-assignment applies here: this id must be a LinearLayout in the layout.
      LinearLayout llNotEnoughPoints = ViewBindings.findChildViewById(rootView, id);
      if (llNotEnoughPoints == null) {
        break missingId;
      }

      id = R.id.tv_coupon_inventory;
      TextView tvCouponInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInventory == null) {
        break missingId;
      }

      id = R.id.tv_coupon_period;
      TextView tvCouponPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPeriod == null) {
        break missingId;
      }

      id = R.id.tv_good_integral;
      TextView tvGoodIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntegral == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup above succeeded, so all nine public fields of
      // the result are non-null.
      return new LayoutDialogIntegralMallVipBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          flCoupon, ivGoodImage, llNotEnoughPoints, tvCouponInventory, tvCouponPeriod,
          tvGoodIntegral, tvGoodTitle);
    }
    // This line is reached only through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
