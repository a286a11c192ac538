/*
 * Binds the item_game_detail_welfare layout: a LinearLayout root, an ExpandTextView and a TextView
 * for the coupon count. inflate creates the tree and calls bind, which looks up etv then
 * tv_coupon_count. It builds the binding only when both exist and otherwise throws with the
 * missing id's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvCouponCount;

  private ItemGameDetailWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView etv, @NonNull TextView tvCouponCount) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach below happens after inflation but before
    // the children are bound.
    View root = inflater.inflate(R.layout.item_game_detail_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailWelfareBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      // The same R.id.etv is used by the rebate item binding; each lookup is scoped to its own
      // rootView, so the two layouts do not clash.
      id = R.id.etv;
      ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      return new ItemGameDetailWelfareBinding((LinearLayout) rootView, etv, tvCouponCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
