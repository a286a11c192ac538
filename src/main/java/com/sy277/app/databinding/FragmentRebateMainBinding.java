/*
 * Binds the views of the fragment_rebate_main layout to typed fields, so callers can reach them
 * without their own id lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind searches for each of the five required children by id. It returns a filled
 * binding, or throws naming the first id it could not find. The layout root must be a
 * LinearLayout, because bind casts the view it receives to that type.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentRebateMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRewardBt;

  @NonNull
  public final FrameLayout flRewardDiscount;

  @NonNull
  public final FrameLayout flRewardH5;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llKefu;

  private FragmentRebateMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRewardBt,
      @NonNull FrameLayout flRewardDiscount, @NonNull FrameLayout flRewardH5,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llKefu) {
    this.rootView = rootView;
    this.flRewardBt = flRewardBt;
    this.flRewardDiscount = flRewardDiscount;
    this.flRewardH5 = flRewardH5;
    this.llContentLayout = llContentLayout;
    this.llKefu = llKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebateMainBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id holds the last id
    // tried, so after a break it names the missing view. For example, if fl_reward_bt is found but
    // fl_reward_discount is not, the message names fl_reward_discount, and the later ids are never
    // searched.
    missingId: {
      id = R.id.fl_reward_bt;
      FrameLayout flRewardBt = ViewBindings.findChildViewById(view, id);
      if (flRewardBt == null) {
        break missingId;
      }

      id = R.id.fl_reward_discount;
      FrameLayout flRewardDiscount = ViewBindings.findChildViewById(view, id);
      if (flRewardDiscount == null) {
        break missingId;
      }

      id = R.id.fl_reward_h5;
      FrameLayout flRewardH5 = ViewBindings.findChildViewById(view, id);
      if (flRewardH5 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(view, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(view, id);
      if (llKefu == null) {
        break missingId;
      }

      // The bound view itself becomes the root. A layout root of any other type makes this cast
      // throw ClassCastException instead of the missing-view error.
      return new FragmentRebateMainBinding((LinearLayout) view, flRewardBt, flRewardDiscount,
          flRewardH5, llContentLayout, llKefu);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRebateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params from the layout file are not
    // applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the root is added below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rebate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
