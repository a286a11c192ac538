/*
 * Binds the f_plus_member layout to typed references for 45 child views plus its LinearLayout
 * root. Either inflate overload builds the view tree from the layout resource and delegates to
 * bind. bind looks up each child by resource ID in a fixed sequence and only then calls the
 * private constructor, so an instance exists only when every lookup succeeded. The fields are
 * final and public, so callers read and change the views directly but cannot swap them for others.
 * A missing child aborts bind with a NullPointerException naming the first absent ID, and a root
 * that is not a LinearLayout fails the cast with ClassCastException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.sy277.app.R;

public final class FPlusMemberBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrowed LinearLayout type, so callers need no
   * cast to use it as a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this ID; it is the one
   * child whose lookup cannot fail on type, only on absence.
   */
  @NonNull
  public final View V3;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCoin3;

  @NonNull
  public final Button btnGet;

  /**
   * Typed as CircleImageView, so the layout must put that class or a subclass under this ID or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView cIv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl30;

  @NonNull
  public final ConstraintLayout cl360;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivBuyBg;

  @NonNull
  public final ImageView ivClBg;

  @NonNull
  public final ImageView ivCoin5;

  @NonNull
  public final ImageView ivCoupon5;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivState;

  /**
   * Matched by the resource ID ll_content_layout; renaming that ID in the layout breaks bind,
   * whatever this field is called.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t13;

  @NonNull
  public final TableRow trCoin3;

  @NonNull
  public final TableRow trCoin5;

  @NonNull
  public final TableRow trCoupon5;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvApply30;

  @NonNull
  public final TextView tvApply360;

  @NonNull
  public final TextView tvApply7;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoupon5;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay360;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvErXuanYi;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice30;

  @NonNull
  public final TextView tvPrice360;

  @NonNull
  public final TextView tvPrice7;

  @NonNull
  public final TextView tvReward30;

  @NonNull
  public final TextView tvReward360;

  @NonNull
  public final TextView tvReward7;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private FPlusMemberBinding(@NonNull LinearLayout rootView, @NonNull View V3,
      @NonNull Button btnBuy, @NonNull Button btnCoin3, @NonNull Button btnGet,
      @NonNull CircleImageView cIv, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout cl30,
      @NonNull ConstraintLayout cl360, @NonNull ConstraintLayout cl7,
      @NonNull ImageButton iBtnBack, @NonNull ImageView ivBuyBg, @NonNull ImageView ivClBg,
      @NonNull ImageView ivCoin5, @NonNull ImageView ivCoupon5, @NonNull ImageView ivPlus,
      @NonNull ImageView ivState, @NonNull LinearLayout llContentLayout, @NonNull TextView t11,
      @NonNull TextView t12, @NonNull TextView t13, @NonNull TableRow trCoin3,
      @NonNull TableRow trCoin5, @NonNull TableRow trCoupon5, @NonNull TextView tvAmountCount,
      @NonNull TextView tvApply30, @NonNull TextView tvApply360, @NonNull TextView tvApply7,
      @NonNull TextView tvBuyRecord, @NonNull TextView tvCoin3, @NonNull TextView tvCoin5,
      @NonNull TextView tvCoupon5, @NonNull TextView tvDay30, @NonNull TextView tvDay360,
      @NonNull TextView tvDay7, @NonNull TextView tvErXuanYi, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice30, @NonNull TextView tvPrice360, @NonNull TextView tvPrice7,
      @NonNull TextView tvReward30, @NonNull TextView tvReward360, @NonNull TextView tvReward7,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.V3 = V3;
    this.btnBuy = btnBuy;
    this.btnCoin3 = btnCoin3;
    this.btnGet = btnGet;
    this.cIv = cIv;
    this.cl = cl;
    this.cl30 = cl30;
    this.cl360 = cl360;
    this.cl7 = cl7;
    this.iBtnBack = iBtnBack;
    this.ivBuyBg = ivBuyBg;
    this.ivClBg = ivClBg;
    this.ivCoin5 = ivCoin5;
    this.ivCoupon5 = ivCoupon5;
    this.ivPlus = ivPlus;
    this.ivState = ivState;
    this.llContentLayout = llContentLayout;
    this.t11 = t11;
    this.t12 = t12;
    this.t13 = t13;
    this.trCoin3 = trCoin3;
    this.trCoin5 = trCoin5;
    this.trCoupon5 = trCoupon5;
    this.tvAmountCount = tvAmountCount;
    this.tvApply30 = tvApply30;
    this.tvApply360 = tvApply360;
    this.tvApply7 = tvApply7;
    this.tvBuyRecord = tvBuyRecord;
    this.tvCoin3 = tvCoin3;
    this.tvCoin5 = tvCoin5;
    this.tvCoupon5 = tvCoupon5;
    this.tvDay30 = tvDay30;
    this.tvDay360 = tvDay360;
    this.tvDay7 = tvDay7;
    this.tvErXuanYi = tvErXuanYi;
    this.tvPlus = tvPlus;
    this.tvPrice30 = tvPrice30;
    this.tvPrice360 = tvPrice360;
    this.tvPrice7 = tvPrice7;
    this.tvReward30 = tvReward30;
    this.tvReward360 = tvReward360;
    this.tvReward7 = tvReward7;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object passed to bind; the binding holds no state beyond these view
    // references.
    return rootView;
  }

  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not resolved against
    // any container; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create LayoutParams matching
    // parent and still return the inflated root, whereas attaching during inflation would return
    // parent; the explicit addView attaches it afterwards. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.f_plus_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FPlusMemberBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw with id set to the ID just tried. Example: with ivCoin5 and tvStatus both
    // absent, lookups stop at ivCoin5, the thirteenth check, so tvStatus is never searched and
    // only ivCoin5 is named; the order of these checks decides which of several missing views the
    // error reports.
    missingId: {
      id = R.id.V3;
      // findChildViewById searches below rootView by ID; reassigning id before each lookup is what
      // lets the error path report the right name.
      View V3 = ViewBindings.findChildViewById(rootView, id);
      if (V3 == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      // The result is cast to the local's declared type at assignment, so a view found under this
      // ID but of another class throws ClassCastException instead of taking the missing-view path.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCoin3;
      Button btnCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin3 == null) {
        break missingId;
      }

      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cIv;
      CircleImageView cIv = ViewBindings.findChildViewById(rootView, id);
      if (cIv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl30;
      ConstraintLayout cl30 = ViewBindings.findChildViewById(rootView, id);
      if (cl30 == null) {
        break missingId;
      }

      id = R.id.cl360;
      ConstraintLayout cl360 = ViewBindings.findChildViewById(rootView, id);
      if (cl360 == null) {
        break missingId;
      }

      id = R.id.cl7;
      ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBuyBg;
      ImageView ivBuyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBg == null) {
        break missingId;
      }

      id = R.id.ivClBg;
      ImageView ivClBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClBg == null) {
        break missingId;
      }

      id = R.id.ivCoin5;
      ImageView ivCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin5 == null) {
        break missingId;
      }

      id = R.id.ivCoupon5;
      ImageView ivCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon5 == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      // Looks up ll_content_layout, the one ID here whose spelling differs from its field's name.
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t13;
      TextView t13 = ViewBindings.findChildViewById(rootView, id);
      if (t13 == null) {
        break missingId;
      }

      id = R.id.trCoin3;
      TableRow trCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (trCoin3 == null) {
        break missingId;
      }

      id = R.id.trCoin5;
      TableRow trCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (trCoin5 == null) {
        break missingId;
      }

      id = R.id.trCoupon5;
      TableRow trCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (trCoupon5 == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      TextView tvAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvApply30;
      TextView tvApply30 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply30 == null) {
        break missingId;
      }

      id = R.id.tvApply360;
      TextView tvApply360 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply360 == null) {
        break missingId;
      }

      id = R.id.tvApply7;
      TextView tvApply7 = ViewBindings.findChildViewById(rootView, id);
      if (tvApply7 == null) {
        break missingId;
      }

      id = R.id.tvBuyRecord;
      TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tvCoin3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tvCoin5;
      TextView tvCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tvCoupon5;
      TextView tvCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon5 == null) {
        break missingId;
      }

      id = R.id.tvDay30;
      TextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tvDay360;
      TextView tvDay360 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay360 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvErXuanYi;
      TextView tvErXuanYi = ViewBindings.findChildViewById(rootView, id);
      if (tvErXuanYi == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPrice30;
      TextView tvPrice30 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice30 == null) {
        break missingId;
      }

      id = R.id.tvPrice360;
      TextView tvPrice360 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice360 == null) {
        break missingId;
      }

      id = R.id.tvPrice7;
      TextView tvPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice7 == null) {
        break missingId;
      }

      id = R.id.tvReward30;
      TextView tvReward30 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward30 == null) {
        break missingId;
      }

      id = R.id.tvReward360;
      TextView tvReward360 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward360 == null) {
        break missingId;
      }

      id = R.id.tvReward7;
      TextView tvReward7 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward7 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      // Last check; passing it guarantees all 45 locals are non-null for the constructor call
      // below.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after every child was found, so a wrongly
      // typed root throws ClassCastException, not the missing-view error.
      return new FPlusMemberBinding((LinearLayout) rootView, V3, btnBuy, btnCoin3, btnGet, cIv, cl,
          cl30, cl360, cl7, iBtnBack, ivBuyBg, ivClBg, ivCoin5, ivCoupon5, ivPlus, ivState,
          llContentLayout, t11, t12, t13, trCoin3, trCoin5, trCoupon5, tvAmountCount, tvApply30,
          tvApply360, tvApply7, tvBuyRecord, tvCoin3, tvCoin5, tvCoupon5, tvDay30, tvDay360, tvDay7,
          tvErXuanYi, tvPlus, tvPrice30, tvPrice360, tvPrice7, tvReward30, tvReward360, tvReward7,
          tvStatus, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised explicitly with a message rather than by dereferencing
    // null, so a caller that catches it can read which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
