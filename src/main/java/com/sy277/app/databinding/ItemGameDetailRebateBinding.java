/*
 * Binds the item_game_detail_rebate layout, a LinearLayout root holding an ExpandTextView and a
 * TextView, into two final fields. The inflate overloads create the view tree and pass it to bind,
 * and bind can also take a root inflated elsewhere. Lookup goes etv then tv_apply_rebate, and the
 * binding is built only after both are found.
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

public final class ItemGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvApplyRebate;

  private ItemGameDetailRebateBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull TextView tvApplyRebate) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvApplyRebate = tvApplyRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, so the same
    // bind call handles both cases.
    View root = inflater.inflate(R.layout.item_game_detail_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailRebateBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.etv;
      // The search runs below rootView, not on rootView itself, so a root that is not a ViewGroup
      // yields null and the error names etv.
      ExpandTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_apply_rebate;
      TextView tvApplyRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      return new ItemGameDetailRebateBinding((LinearLayout) rootView, etv, tvApplyRebate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
