/*
 * Holds typed references to the views that bind reads by id from the fragment_coin_main layout, so
 * callers can reach them without repeated findViewById calls. The inflate methods inflate that
 * layout and pass its root to bind, or a caller can run bind on a view that is already inflated.
 * bind looks up each required child by id in a fixed order and wraps the included header in its
 * own LayoutCommonTitleBinding. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. All fields are final and set once, so an
 * instance stays tied to the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, and both inflate
 * methods end in bind.
 */
public final class FragmentCoinMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout
   * for this field, and the same object is also stored in llRootview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout frame1;

  @NonNull
  public final QMUIRoundFrameLayout frame2;

  @NonNull
  public final QMUIRoundFrameLayout frame3;

  /**
   * Not a view but the nested binding for the included header. It is built by
   * LayoutCommonTitleBinding.bind from the view found under R.id.include_header, and the header's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Not looked up by id. bind casts the root view itself, so this is the same object as rootView
   * and the result of getRoot.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final QMUIRoundButton qmuiBtn13;

  @NonNull
  public final QMUIRoundButton qmuiBtn23;

  @NonNull
  public final QMUIRoundButton qmuiBtn33;

  @NonNull
  public final QMUIRoundButton qmuiBtn43;

  @NonNull
  public final QMUIRoundButton qmuiBtn53;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL1;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL2;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL3;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL4;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL5;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only stores the references. bind has already checked every argument for null, so no checking
   * happens here.
   */
  private FragmentCoinMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundFrameLayout frame1, @NonNull QMUIRoundFrameLayout frame2,
      @NonNull QMUIRoundFrameLayout frame3, @NonNull LayoutCommonTitleBinding includeHeader,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llRootview,
      @NonNull QMUIRoundButton qmuiBtn13, @NonNull QMUIRoundButton qmuiBtn23,
      @NonNull QMUIRoundButton qmuiBtn33, @NonNull QMUIRoundButton qmuiBtn43,
      @NonNull QMUIRoundButton qmuiBtn53, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull QMUIRoundLinearLayout qmuiLL5,
      @NonNull TableRow tableRow, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv4,
      @NonNull TextView tv41, @NonNull TextView tv42, @NonNull TextView tv5, @NonNull TextView tv51,
      @NonNull TextView tv52, @NonNull TextView tv6, @NonNull TextView tvMore,
      @NonNull TextView tvSignDay, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.includeHeader = includeHeader;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.qmuiBtn13 = qmuiBtn13;
    this.qmuiBtn23 = qmuiBtn23;
    this.qmuiBtn33 = qmuiBtn33;
    this.qmuiBtn43 = qmuiBtn43;
    this.qmuiBtn53 = qmuiBtn53;
    this.qmuiLL1 = qmuiLL1;
    this.qmuiLL2 = qmuiLL2;
    this.qmuiLL3 = qmuiLL3;
    this.qmuiLL4 = qmuiLL4;
    this.qmuiLL5 = qmuiLL5;
    this.tableRow = tableRow;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv6 = tv6;
    this.tvMore = tvMore;
    this.tvSignDay = tvSignDay;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUsername = tvUsername;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to be turned into layout
   * params, and nothing is attached. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, even when the caller asks to
    // attach. Passing the parent still lets the root's layout_ attributes be turned into layout
    // params for that parent. The view is then added by hand on the next lines. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coin_main, parent, false);
    // Attaching happens before binding. If an id is then missing, bind throws, but the new view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is the binding for the new root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout. The casts for llRootview and for the
   * constructor throw ClassCastException otherwise, though only after the lookups before them have
   * succeeded.
   */
  @NonNull
  public static FragmentCoinMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in the order of the constructor's arguments, and the first failure ends them.
    // For example, if both tv21 and tvMore are absent, id still holds R.id.tv21 when the block is
    // left, tvMore is never searched, and only tv21 is reported.
    missingId: {
      id = R.id.frame1;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException instead of breaking out of the block.
      QMUIRoundFrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      QMUIRoundFrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      QMUIRoundFrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      // The include is first found as a plain View because only its presence is checked here. Its
      // inner views are resolved by the nested binding on the next step.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // LayoutCommonTitleBinding.bind does its own lookups inside the header. If it throws, the
      // error comes from there, and the lookups from iv1 onward never run.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Reached only after the eight lookups above have succeeded. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-id message.
      LinearLayout llRootview = (LinearLayout) rootView;

      // The five QMUIRoundButton lookups differ only in id. Each must resolve to a QMUIRoundButton
      // for the cast to hold.
      id = R.id.qmuiBtn13;
      QMUIRoundButton qmuiBtn13 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtn13 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn23;
      QMUIRoundButton qmuiBtn23 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtn23 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn33;
      QMUIRoundButton qmuiBtn33 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtn33 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn43;
      QMUIRoundButton qmuiBtn43 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtn43 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn53;
      QMUIRoundButton qmuiBtn53 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiBtn53 == null) {
        break missingId;
      }

      // The QMUIRoundLinearLayout ids follow the same pattern. Renaming one in the layout without
      // updating it here makes bind throw, naming the old id.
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

      id = R.id.qmuiLL5;
      QMUIRoundLinearLayout qmuiLL5 = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLL5 == null) {
        break missingId;
      }

      // A TableRow is only a specialised LinearLayout, yet the exact class still matters, because
      // the cast is to TableRow.
      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The TextView lookups from tv1 to tvUsername repeat the same step. Their order decides only
      // which id gets reported when several are missing at once.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv42;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv52;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every field given to the constructor below is
      // non-null.
      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already stored as llRootview, so the
      // two fields hold one view.
      return new FragmentCoinMainBinding((LinearLayout) rootView, frame1, frame2, frame3,
          binding_includeHeader, iv1, iv2, ivIcon, llContentLayout, llRootview, qmuiBtn13,
          qmuiBtn23, qmuiBtn33, qmuiBtn43, qmuiBtn53, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4, qmuiLL5,
          tableRow, tv1, tv11, tv12, tv2, tv21, tv22, tv3, tv31, tv32, tv4, tv41, tv42, tv5, tv51,
          tv52, tv6, tvMore, tvSignDay, tvTitle, tvTitle2, tvUsername);
    }
    // Reached only by breaking out of the block, so id is the id whose lookup returned null.
    // getResourceName gives the full package:type/entry name, and it throws
    // Resources.NotFoundException if the id has no name, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though nothing was dereferenced, as in the other
    // bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
