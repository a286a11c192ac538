/*
 * Holds typed references to the views of fragment_task_center_new. inflate builds the layout and
 * passes its root to bind. bind looks up each of the 22 child views by id in a fixed order and
 * only then calls the private constructor, so a binding is made only with every field set. When a
 * view is missing, bind throws a NullPointerException naming that view's id. The root must be a
 * LinearLayout, since bind casts it to one.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

/**
 * Typed handles to the views of R.layout.fragment_task_center_new: the sign-in summary, the five
 * day cells (day, points, button) and the points-mall entry.
 */
public final class FragmentTaskCenterNewBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnJiFen;

  /**
   * qmuiBtn13 through qmuiBtn53 differ only in their first digit, which runs 1 to 5 in step with
   * qmuiLL1 to qmuiLL5 and the tv pairs.
   */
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

  /**
   * The five containers are typed as QMUIRoundLinearLayout, so QMUI's round-layout methods can be
   * called on them without a cast.
   */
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

  /**
   * Ten TextViews come in pairs, tvN1 and tvN2 for N from 1 to 5; each is required, so a layout
   * that lacks one of them fails in bind.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  /**
   * tvSignDay, like every other field, is final and set once in the constructor, so a binding
   * never changes which views it points to.
   */
  @NonNull
  public final TextView tvSignDay;

  /**
   * Private, so bind is the only way to make a binding, and it passes only views it has already
   * checked to be non-null.
   */
  private FragmentTaskCenterNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJiFen,
      @NonNull QMUIRoundButton qmuiBtn13, @NonNull QMUIRoundButton qmuiBtn23,
      @NonNull QMUIRoundButton qmuiBtn33, @NonNull QMUIRoundButton qmuiBtn43,
      @NonNull QMUIRoundButton qmuiBtn53, @NonNull QMUIRoundLinearLayout qmuiLL1,
      @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
      @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull QMUIRoundLinearLayout qmuiLL5,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32,
      @NonNull TextView tv41, @NonNull TextView tv42, @NonNull TextView tv51,
      @NonNull TextView tv52, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.btnJiFen = btnJiFen;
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
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, for a caller that adds the root itself.
   */
  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root gets layout params for that parent
    // without being added. It is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup by id comes after inflating, because the child views exist only once the layout
    // is built.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave with one break. id is set just before each
    // lookup, so at the break it still holds the id that was not found.
    missingId: {
      id = R.id.btnJiFen;
      // findChildViewById returns null when no child of rootView has the id.
      TextView btnJiFen = ViewBindings.findChildViewById(rootView, id);
      if (btnJiFen == null) {
        break missingId;
      }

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

      id = R.id.tvSignDay;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTaskCenterNewBinding((LinearLayout) rootView, btnJiFen, qmuiBtn13,
          qmuiBtn23, qmuiBtn33, qmuiBtn43, qmuiBtn53, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4, qmuiLL5,
          tv11, tv12, tv21, tv22, tv31, tv32, tv41, tv42, tv51, tv52, tvSignDay);
    }
    // For example, if tv31 is absent, the block breaks with id equal to R.id.tv31; getResourceName
    // turns that into its full resource name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
