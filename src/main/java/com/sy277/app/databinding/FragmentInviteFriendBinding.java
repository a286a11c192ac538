/*
 * Binds the views of the fragment_invite_friend layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * and passes the result to bind, or hand an already inflated view to bind directly. bind looks up
 * the ten required children in a fixed order and builds the object only if every one is found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvCountPeople;

  @NonNull
  public final TextView tvRewardDetail;

  @NonNull
  public final TextView tvSumGold;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * exists.
   */
  private FragmentInviteFriendBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnInviteFriends, @NonNull FrameLayout flRule, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvCountPeople, @NonNull TextView tvRewardDetail,
      @NonNull TextView tvSumGold) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.flRule = flRule;
    this.ivQuestion = ivQuestion;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.llTotal = llTotal;
    this.rlTotal = rlTotal;
    this.tvCountPeople = tvCountPeople;
    this.tvRewardDetail = tvRewardDetail;
    this.tvSumGold = tvSumGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to compute layout params from, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still supplies layout params;
    // attaching is done by hand below, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block means id holds the missing view's id.
    missingId: {
      id = R.id.btn_invite_friends;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view of another widget class here throws ClassCastException rather than the missing-view
      // error.
      Button btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.fl_rule;
      FrameLayout flRule = ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_count_people;
      TextView tvCountPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPeople == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail;
      TextView tvRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetail == null) {
        break missingId;
      }

      id = R.id.tv_sum_gold;
      TextView tvSumGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSumGold == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups succeed, and throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentInviteFriendBinding((FrameLayout) rootView, btnInviteFriends, flRule,
          ivQuestion, llContentLayout, llTop, llTotal, rlTotal, tvCountPeople, tvRewardDetail,
          tvSumGold);
    }
    // Turns the numeric id into its full resource name, so a missing tv_sum_gold produces a
    // message ending in id/tv_sum_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
