/*
 * Wraps the fragment_coin_game layout and holds typed references to the views its screen uses: a
 * guideline, an included title header, icon and image views, a scroll container, four rounded QMUI
 * layouts, eight table rows, four text views and two plain views. inflate creates the tree and
 * passes its root to bind, which finds every child by id in field order. bind throws as soon as
 * one is missing, naming that id. The included header is not stored as a view but wrapped in its
 * own LayoutCommonTitleBinding, so its children are reached through that nested binding. The root
 * appears twice: as the private rootView returned by getRoot and as the public llRootview field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class FragmentCoinGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideTop;

  /**
   * A nested binding rather than a view, built by handing the included view to
   * LayoutCommonTitleBinding.bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final NestedScrollView llContentLayout;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL1;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL2;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL3;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL4;

  @NonNull
  public final TableRow trDestroy;

  @NonNull
  public final TableRow trKefu;

  @NonNull
  public final TableRow trKnow;

  @NonNull
  public final TableRow trMessage;

  @NonNull
  public final TableRow trPrivacy;

  @NonNull
  public final TableRow trProtocol;

  @NonNull
  public final TableRow trRecord;

  @NonNull
  public final TableRow trSettings;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vMessageDot;

  @NonNull
  public final View vUserAction;

  private FragmentCoinGameBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
      @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trDestroy,
      @NonNull TableRow trKefu, @NonNull TableRow trKnow, @NonNull TableRow trMessage,
      @NonNull TableRow trPrivacy, @NonNull TableRow trProtocol, @NonNull TableRow trRecord,
      @NonNull TableRow trSettings, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvTips, @NonNull TextView tvUsername, @NonNull View vMessageDot,
      @NonNull View vUserAction) {
    this.rootView = rootView;
    this.guideTop = guideTop;
    this.includeHeader = includeHeader;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.qmuiLL1 = qmuiLL1;
    this.qmuiLL2 = qmuiLL2;
    this.qmuiLL3 = qmuiLL3;
    this.qmuiLL4 = qmuiLL4;
    this.trDestroy = trDestroy;
    this.trKefu = trKefu;
    this.trKnow = trKnow;
    this.trMessage = trMessage;
    this.trPrivacy = trPrivacy;
    this.trProtocol = trProtocol;
    this.trRecord = trRecord;
    this.trSettings = trSettings;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.tvUsername = tvUsername;
    this.vMessageDot = vMessageDot;
    this.vUserAction = vUserAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the explicit addView below, and the parent is used here
    // only for layout params. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coin_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the exception after the block, with id holding the failed id.
    // The checks run in field order, so with twenty-four lookups only the first missing one is
    // reported.
    missingId: {
      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Looked up as a plain View because it is passed on to another binding rather than stored
      // directly.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included view is bound right away, so anything LayoutCommonTitleBinding.bind requires
      // of it is checked before the remaining lookups here run.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      NestedScrollView llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check, but the cast throws ClassCastException at this point if the
      // layout root is not a LinearLayout, before any later id is searched.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.qmuiLL1;
      QMUIRoundLinearLayout qmuiLL1 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLL1 == null) {
        break missingId;
      }

      id = R.id.qmuiLL2;
      QMUIRoundLinearLayout qmuiLL2 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLL2 == null) {
        break missingId;
      }

      id = R.id.qmuiLL3;
      QMUIRoundLinearLayout qmuiLL3 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLL3 == null) {
        break missingId;
      }

      id = R.id.qmuiLL4;
      QMUIRoundLinearLayout qmuiLL4 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLL4 == null) {
        break missingId;
      }

      // The eight TableRow lookups follow the same rule as the others. For example, if trKefu is
      // absent, the exception names trKefu and trKnow through trSettings are never searched.
      id = R.id.trDestroy;
      TableRow trDestroy = ViewBindings.findChildViewById(rootView, id);
      if (trDestroy == null) {
        break missingId;
      }

      id = R.id.trKefu;
      TableRow trKefu = ViewBindings.findChildViewById(rootView, id);
      if (trKefu == null) {
        break missingId;
      }

      id = R.id.trKnow;
      TableRow trKnow = ViewBindings.findChildViewById(rootView, id);
      if (trKnow == null) {
        break missingId;
      }

      id = R.id.trMessage;
      TableRow trMessage = ViewBindings.findChildViewById(rootView, id);
      if (trMessage == null) {
        break missingId;
      }

      id = R.id.trPrivacy;
      TableRow trPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (trPrivacy == null) {
        break missingId;
      }

      id = R.id.trProtocol;
      TableRow trProtocol = ViewBindings.findChildViewById(rootView, id);
      if (trProtocol == null) {
        break missingId;
      }

      id = R.id.trRecord;
      TableRow trRecord = ViewBindings.findChildViewById(rootView, id);
      if (trRecord == null) {
        break missingId;
      }

      id = R.id.trSettings;
      TableRow trSettings = ViewBindings.findChildViewById(rootView, id);
      if (trSettings == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vMessageDot;
      // vMessageDot and vUserAction are typed as View, like ivTop, so a view of any class with
      // these ids satisfies the lookup.
      View vMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (vMessageDot == null) {
        break missingId;
      }

      id = R.id.vUserAction;
      View vUserAction = ViewBindings.findChildViewById(rootView, id);
      if (vUserAction == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llRootview, so both fields
      // end up referring to one object.
      return new FragmentCoinGameBinding((LinearLayout) rootView, guideTop, binding_includeHeader,
          ivIcon, ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4,
          trDestroy, trKefu, trKnow, trMessage, trPrivacy, trProtocol, trRecord, trSettings,
          tvMobile, tvNickname, tvTips, tvUsername, vMessageDot, vUserAction);
    }
    // getResourceName gives the full name, such as com.sy277.app:id/vUserAction, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
