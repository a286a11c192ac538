/*
 * Binds the views of the fragment_recharge layout to typed fields. These are three guidelines, an
 * included title header, image and text views, rounded QMUI containers, a RecyclerView and four
 * plain views. bind checks each required id in turn and builds a LayoutCommonTitleBinding for the
 * included header from the header view it found. If any id is absent, it throws naming the first
 * one. The outer FrameLayout serves both as the getRoot result and as the llRootview field, so
 * both refer to one object. inflate creates the tree and passes it to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * A nested binding rather than a view. The header's own views are reached through it, and it
   * comes from LayoutCommonTitleBinding.bind applied to the view found under include_header.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivFastIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Holds the same FrameLayout as the private rootView, because bind fills it with a cast of the
   * bound view rather than a child lookup.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundLinearLayout qmuiRllFast;

  @NonNull
  public final QMUIRadiusImageView qmuiUserIcon;

  @NonNull
  public final QMUIRoundLinearLayout qmuillBtn;

  @NonNull
  public final RecyclerView rlvAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFastText;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Takes every view already resolved by bind and only assigns them. It performs no checks, so the
   * non-null guarantee of the fields depends entirely on bind.
   */
  private FragmentRechargeBinding(@NonNull FrameLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivFastIcon,
      @NonNull LinearLayout llContentLayout, @NonNull FrameLayout llRootview,
      @NonNull LinearLayout llTop, @NonNull QMUIRoundLinearLayout qmuiRllFast,
      @NonNull QMUIRadiusImageView qmuiUserIcon, @NonNull QMUIRoundLinearLayout qmuillBtn,
      @NonNull RecyclerView rlvAll, @NonNull TextView tvAll, @NonNull TextView tvB1,
      @NonNull TextView tvB2, @NonNull TextView tvBalance, @NonNull TextView tvFast,
      @NonNull TextView tvFastText, @NonNull TextView tvMyCoin, @NonNull TextView tvNickName,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.includeHeader = includeHeader;
    this.ivFastIcon = ivFastIcon;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.qmuiRllFast = qmuiRllFast;
    this.qmuiUserIcon = qmuiUserIcon;
    this.qmuillBtn = qmuillBtn;
    this.rlvAll = rlvAll;
    this.tvAll = tvAll;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvBalance = tvBalance;
    this.tvFast = tvFast;
    this.tvFastText = tvFastText;
    this.tvMyCoin = tvMyCoin;
    this.tvNickName = tvNickName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in the return, so the code after it runs only on a break. Example: if gl1,
    // glLeft, glRight and include_header are found but ivFastIcon is not, id still holds the
    // ivFastIcon id. The message names that view, and none of the later ids are searched.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(view, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(view, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(view, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Found as a plain View, since its typed children are resolved by the nested binding built
      // next.
      View includeHeader = ViewBindings.findChildViewById(view, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found and before any later lookups. Any
      // exception it throws leaves this method directly, and the ids after it are never checked.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ivFastIcon;
      ImageView ivFastIcon = ViewBindings.findChildViewById(view, id);
      if (ivFastIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(view, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Uses the bound view itself instead of searching a child. A root that is not a FrameLayout
      // throws ClassCastException at this point, before the remaining ids are checked.
      FrameLayout llRootview = (FrameLayout) view;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(view, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.qmuiRllFast;
      QMUIRoundLinearLayout qmuiRllFast = ViewBindings.findChildViewById(view, id);
      if (qmuiRllFast == null) {
        break missingId;
      }

      id = R.id.qmuiUserIcon;
      QMUIRadiusImageView qmuiUserIcon = ViewBindings.findChildViewById(view, id);
      if (qmuiUserIcon == null) {
        break missingId;
      }

      id = R.id.qmuillBtn;
      QMUIRoundLinearLayout qmuillBtn = ViewBindings.findChildViewById(view, id);
      if (qmuillBtn == null) {
        break missingId;
      }

      id = R.id.rlvAll;
      RecyclerView rlvAll = ViewBindings.findChildViewById(view, id);
      if (rlvAll == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(view, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvB1;
      TextView tvB1 = ViewBindings.findChildViewById(view, id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tvB2;
      TextView tvB2 = ViewBindings.findChildViewById(view, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(view, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(view, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvFastText;
      TextView tvFastText = ViewBindings.findChildViewById(view, id);
      if (tvFastText == null) {
        break missingId;
      }

      id = R.id.tvMyCoin;
      TextView tvMyCoin = ViewBindings.findChildViewById(view, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(view, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(view, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(view, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(view, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(view, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The same view is passed twice, once as the root and once as llRootview. The header is
      // passed as its binding, not as the raw view.
      return new FragmentRechargeBinding((FrameLayout) view, gl1, glLeft, glRight,
          binding_includeHeader, ivFastIcon, llContentLayout, llRootview, llTop, qmuiRllFast,
          qmuiUserIcon, qmuillBtn, rlvAll, tvAll, tvB1, tvB2, tvBalance, tvFast, tvFastText,
          tvMyCoin, tvNickName, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // id still holds the id that failed, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout params have no parent to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
