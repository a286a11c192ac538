/*
 * Binds the views of the fragment_invite_friend_new layout to typed final fields, one per required
 * child. The inflate overloads inflate that layout and hand the result to bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up thirty-five children in a fixed order and
 * builds the object only if all are present. Otherwise it throws with the resource name of the
 * first missing id. The root must be a LinearLayout, because bind casts it after the lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Holds direct references only, with no listeners or state of its own, so an instance is valid
 * only as long as the view tree it was bound from.
 */
public final class FragmentInviteFriendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * The four Guideline fields are fetched like every other child, so a layout without any one of
   * these ids fails bind even though nothing in this class reads them.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t21;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t31;

  @NonNull
  public final TextView t32;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t41;

  @NonNull
  public final TextView t42;

  @NonNull
  public final TextView t51;

  @NonNull
  public final TextView t52;

  @NonNull
  public final TextView t61;

  @NonNull
  public final TextView t62;

  @NonNull
  public final TextView tc;

  @NonNull
  public final TextView tc1;

  @NonNull
  public final TextView tc11;

  @NonNull
  public final TextView tc22;

  /**
   * Two fields are typed TableRow; if the layout gives either id to a different widget class, the
   * lookup's cast fails with ClassCastException.
   */
  @NonNull
  public final TableRow tr11;

  @NonNull
  public final TableRow tr22;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  /**
   * Declared as plain View, so any widget carrying this id satisfies the lookup without a type
   * cast failing.
   */
  @NonNull
  public final View vv;

  /**
   * Thirty-six parameters in the same order as the call in bind; many adjacent ones are TextView,
   * so swapping two still compiles but binds the wrong views.
   */
  private FragmentInviteFriendNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull Guideline gl4,
      @NonNull LinearLayout llContentLayout, @NonNull TextView t11, @NonNull TextView t12,
      @NonNull TextView t2, @NonNull TextView t21, @NonNull TextView t22, @NonNull TextView t3,
      @NonNull TextView t31, @NonNull TextView t32, @NonNull TextView t4, @NonNull TextView t41,
      @NonNull TextView t42, @NonNull TextView t51, @NonNull TextView t52, @NonNull TextView t61,
      @NonNull TextView t62, @NonNull TextView tc, @NonNull TextView tc1, @NonNull TextView tc11,
      @NonNull TextView tc22, @NonNull TableRow tr11, @NonNull TableRow tr22, @NonNull TextView tt,
      @NonNull TextView tt1, @NonNull TextView tt2, @NonNull TextView tvRule,
      @NonNull TextView tvShare, @NonNull View vv) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.llContentLayout = llContentLayout;
    this.t11 = t11;
    this.t12 = t12;
    this.t2 = t2;
    this.t21 = t21;
    this.t22 = t22;
    this.t3 = t3;
    this.t31 = t31;
    this.t32 = t32;
    this.t4 = t4;
    this.t41 = t41;
    this.t42 = t42;
    this.t51 = t51;
    this.t52 = t52;
    this.t61 = t61;
    this.t62 = t62;
    this.tc = tc;
    this.tc1 = tc1;
    this.tc11 = tc11;
    this.tc22 = tc22;
    this.tr11 = tr11;
    this.tr22 = tr22;
    this.tt = tt;
    this.tt1 = tt1;
    this.tt2 = tt2;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, so a null
    // parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the error after the block.
    missingId: {
      id = R.id.bg1;
      // findChildViewById looks below rootView and casts its result to the declared type, so each
      // lookup checks both that the id exists and that its widget class matches.
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      // This id has the same name as the one used by FragmentInviteFriendBinding, and R.id
      // constants are shared across the app, so both bindings look up the same id constant.
      id = R.id.ll_content_layout;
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

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t21;
      TextView t21 = ViewBindings.findChildViewById(rootView, id);
      if (t21 == null) {
        break missingId;
      }

      id = R.id.t22;
      TextView t22 = ViewBindings.findChildViewById(rootView, id);
      if (t22 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t31;
      TextView t31 = ViewBindings.findChildViewById(rootView, id);
      if (t31 == null) {
        break missingId;
      }

      id = R.id.t32;
      TextView t32 = ViewBindings.findChildViewById(rootView, id);
      if (t32 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t41;
      TextView t41 = ViewBindings.findChildViewById(rootView, id);
      if (t41 == null) {
        break missingId;
      }

      id = R.id.t42;
      TextView t42 = ViewBindings.findChildViewById(rootView, id);
      if (t42 == null) {
        break missingId;
      }

      id = R.id.t51;
      TextView t51 = ViewBindings.findChildViewById(rootView, id);
      if (t51 == null) {
        break missingId;
      }

      id = R.id.t52;
      TextView t52 = ViewBindings.findChildViewById(rootView, id);
      if (t52 == null) {
        break missingId;
      }

      id = R.id.t61;
      TextView t61 = ViewBindings.findChildViewById(rootView, id);
      if (t61 == null) {
        break missingId;
      }

      id = R.id.t62;
      TextView t62 = ViewBindings.findChildViewById(rootView, id);
      if (t62 == null) {
        break missingId;
      }

      id = R.id.tc;
      TextView tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tc1;
      TextView tc1 = ViewBindings.findChildViewById(rootView, id);
      if (tc1 == null) {
        break missingId;
      }

      id = R.id.tc11;
      TextView tc11 = ViewBindings.findChildViewById(rootView, id);
      if (tc11 == null) {
        break missingId;
      }

      id = R.id.tc22;
      TextView tc22 = ViewBindings.findChildViewById(rootView, id);
      if (tc22 == null) {
        break missingId;
      }

      id = R.id.tr11;
      TableRow tr11 = ViewBindings.findChildViewById(rootView, id);
      if (tr11 == null) {
        break missingId;
      }

      id = R.id.tr22;
      TableRow tr22 = ViewBindings.findChildViewById(rootView, id);
      if (tr22 == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      // These two ids are camelCase while the rest are snake case; the R.id names must match the
      // layout exactly as written.
      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vv;
      // This is the last lookup, so reaching the return below means all thirty-five children were
      // found.
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds, and throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new FragmentInviteFriendNewBinding((LinearLayout) rootView, bg1, cl1, cl2, gl1, gl2,
          gl3, gl4, llContentLayout, t11, t12, t2, t21, t22, t3, t31, t32, t4, t41, t42, t51, t52,
          t61, t62, tc, tc1, tc11, tc22, tr11, tr22, tt, tt1, tt2, tvRule, tvShare, vv);
    }
    // getResourceName turns the numeric id into its full name, so a missing tvShare gives a
    // message ending in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
