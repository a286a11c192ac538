/*
 * Binds the views of the me_fragment_bak layout to typed final fields, so callers reach each child
 * without doing their own lookups. Either inflate overload builds the tree and hands it to bind;
 * callers can also call bind directly on a tree they already hold. bind resolves every required
 * child by id in a fixed order. It builds the object only when all of them are found, and
 * otherwise throws an exception that names the first id it could not find. Once built, no field
 * changes, and getRoot returns the same LinearLayout that bind received.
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

public final class MeFragmentBakBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideTop;

  /**
   * Holds a LayoutCommonTitleBinding rather than a raw View, because bind wraps the child found
   * under include_header with LayoutCommonTitleBinding.bind before constructing this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View despite its name, so callers can use only View methods unless they cast
   * it.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final NestedScrollView llContentLayout;

  /**
   * Refers to the same object as rootView: bind does not search for it but casts the root itself.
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
  public final TableRow trCoupon;

  @NonNull
  public final TableRow trDaiBi;

  @NonNull
  public final TableRow trJiFen;

  @NonNull
  public final TableRow trKefu;

  @NonNull
  public final TableRow trLanguage;

  @NonNull
  public final TableRow trMessage;

  @NonNull
  public final TableRow trMyGame;

  @NonNull
  public final TableRow trRecords;

  @NonNull
  public final TableRow trSettings;

  @NonNull
  public final TableRow trTask;

  @NonNull
  public final TableRow trTips;

  @NonNull
  public final TextView tvDaibi;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLanguage;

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

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private MeFragmentBakBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
      @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trCoupon,
      @NonNull TableRow trDaiBi, @NonNull TableRow trJiFen, @NonNull TableRow trKefu,
      @NonNull TableRow trLanguage, @NonNull TableRow trMessage, @NonNull TableRow trMyGame,
      @NonNull TableRow trRecords, @NonNull TableRow trSettings, @NonNull TableRow trTask,
      @NonNull TableRow trTips, @NonNull TextView tvDaibi, @NonNull TextView tvJifen,
      @NonNull TextView tvLanguage, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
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
    this.trCoupon = trCoupon;
    this.trDaiBi = trDaiBi;
    this.trJiFen = trJiFen;
    this.trKefu = trKefu;
    this.trLanguage = trLanguage;
    this.trMessage = trMessage;
    this.trMyGame = trMyGame;
    this.trRecords = trRecords;
    this.trSettings = trSettings;
    this.trTask = trTask;
    this.trTips = trTips;
    this.tvDaibi = tvDaibi;
    this.tvJifen = tvJifen;
    this.tvLanguage = tvLanguage;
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
    // Returns the root given to bind, whether the tree was inflated here or supplied by the
    // caller.
    return rootView;
  }

  @NonNull
  public static MeFragmentBakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.me_fragment_bak, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent for this call.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MeFragmentBakBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the success
    // path returns from inside the block.
    missingId: {
      id = R.id.guide_top;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of breaking out.
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any exception thrown by LayoutCommonTitleBinding.bind passes straight out of this method,
      // because nothing here catches it.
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

      // The root is cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after the earlier lookups have succeeded.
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

      id = R.id.trCoupon;
      TableRow trCoupon = ViewBindings.findChildViewById(rootView, id);
      if (trCoupon == null) {
        break missingId;
      }

      id = R.id.trDaiBi;
      TableRow trDaiBi = ViewBindings.findChildViewById(rootView, id);
      if (trDaiBi == null) {
        break missingId;
      }

      id = R.id.trJiFen;
      TableRow trJiFen = ViewBindings.findChildViewById(rootView, id);
      if (trJiFen == null) {
        break missingId;
      }

      id = R.id.trKefu;
      TableRow trKefu = ViewBindings.findChildViewById(rootView, id);
      if (trKefu == null) {
        break missingId;
      }

      id = R.id.trLanguage;
      TableRow trLanguage = ViewBindings.findChildViewById(rootView, id);
      if (trLanguage == null) {
        break missingId;
      }

      id = R.id.trMessage;
      TableRow trMessage = ViewBindings.findChildViewById(rootView, id);
      if (trMessage == null) {
        break missingId;
      }

      id = R.id.trMyGame;
      TableRow trMyGame = ViewBindings.findChildViewById(rootView, id);
      if (trMyGame == null) {
        break missingId;
      }

      id = R.id.trRecords;
      TableRow trRecords = ViewBindings.findChildViewById(rootView, id);
      if (trRecords == null) {
        break missingId;
      }

      id = R.id.trSettings;
      TableRow trSettings = ViewBindings.findChildViewById(rootView, id);
      if (trSettings == null) {
        break missingId;
      }

      id = R.id.trTask;
      TableRow trTask = ViewBindings.findChildViewById(rootView, id);
      if (trTask == null) {
        break missingId;
      }

      id = R.id.trTips;
      TableRow trTips = ViewBindings.findChildViewById(rootView, id);
      if (trTips == null) {
        break missingId;
      }

      id = R.id.tvDaibi;
      TextView tvDaibi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaibi == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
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
      View vMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (vMessageDot == null) {
        break missingId;
      }

      id = R.id.vUserAction;
      View vUserAction = ViewBindings.findChildViewById(rootView, id);
      if (vUserAction == null) {
        break missingId;
      }

      // Reached only when all 30 searched children are non-null; the root appears twice in the
      // call, as rootView and again as llRootview.
      return new MeFragmentBakBinding((LinearLayout) rootView, guideTop, binding_includeHeader,
          ivIcon, ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4,
          trCoupon, trDaiBi, trJiFen, trKefu, trLanguage, trMessage, trMyGame, trRecords, trSettings,
          trTask, trTips, tvDaibi, tvJifen, tvLanguage, tvMobile, tvNickname, tvTips, tvUsername,
          vMessageDot, vUserAction);
    }
    // Example: if trKefu is absent, the lookups from guide_top through trJiFen succeed, then id
    // becomes R.id.trKefu and the break skips every later lookup. getResourceName returns the name
    // in package:id/trKefu form, so the message reads "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
