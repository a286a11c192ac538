/*
 * Binds the views of the fragment_rebate_record_item layout to typed fields. These are an app bar
 * with a collapsing toolbar, two image views, a title row, a container frame, an inner frame with
 * the id rootView, and a text view. bind looks up each required child under the given view in a
 * fixed order. It returns a binding only if all eight are found; otherwise it throws with the
 * resource name of the first absent one. inflate creates the tree and then hands its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentRebateRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImageRound;

  @NonNull
  public final ImageView ivImageSquare;

  @NonNull
  public final LinearLayout llGameTitle;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommonProblems;

  /**
   * Stores the already-found views as given and checks nothing itself, so the non-null promise on
   * every field rests on bind.
   */
  private FragmentRebateRecordItemBinding(@NonNull FrameLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivImageRound,
      @NonNull ImageView ivImageSquare, @NonNull LinearLayout llGameTitle,
      @NonNull FrameLayout rootView, @NonNull TextView tvCommonProblems) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flContainer = flContainer;
    this.ivImageRound = ivImageRound;
    this.ivImageSquare = ivImageSquare;
    this.llGameTitle = llGameTitle;
    this.rootView = rootView;
    this.tvCommonProblems = tvCommonProblems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRebateRecordItemBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that was
    // absent. The code after the block turns that id into its resource name for the exception
    // message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(view, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(view, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_round;
      ImageView ivImageRound = ViewBindings.findChildViewById(view, id);
      if (ivImageRound == null) {
        break missingId;
      }

      id = R.id.iv_image_square;
      ImageView ivImageSquare = ViewBindings.findChildViewById(view, id);
      if (ivImageSquare == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(view, id);
      if (llGameTitle == null) {
        break missingId;
      }

      // This lookup is for a child with the id rootView; the outer view passed in is kept
      // separately as root.
      id = R.id.rootView;
      FrameLayout rootView = ViewBindings.findChildViewById(view, id);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.tv_common_problems;
      TextView tvCommonProblems = ViewBindings.findChildViewById(view, id);
      if (tvCommonProblems == null) {
        break missingId;
      }

      // The passed view is cast to FrameLayout for getRoot; a root of another type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new FragmentRebateRecordItemBinding((FrameLayout) view, appBarLayout, collapsing,
          flContainer, ivImageRound, ivImageSquare, llGameTitle, rootView, tvCommonProblems);
    }
    // Reached only through a break; getResourceName resolves the id of the first absent view into
    // its full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRebateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_rebate_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
