/*
 * Binds the views of the fragment_game_detail_info layout, whose root is a SwipeRefreshLayout, to
 * public fields. The inflate methods build the layout and pass its root to bind. bind looks up ten
 * children by ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent; otherwise it constructs the binding. The root is stored twice, as the private root and
 * as the public swipeRefreshLayout field, so both refer to one view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentGameDetailInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a SwipeRefreshLayout; the same object is also exposed below as
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Field whose name is identical to its type name; bind fills it from the ID RecyclerView.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final FrameLayout flWriteCommentTips;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * Typed with the SlidingTabLayout from the com.flyco library, a different class from the app's
   * own SlidingTabLayout used by the classification binding.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Not a child lookup: bind fills this from the root itself, so it is never checked for absence
   * and is the same instance that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentGameDetailInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flTabLayout,
      @NonNull FrameLayout flWriteCommentTips, @NonNull ImageView ivGameBg,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llGameTitle,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flTabLayout = flTabLayout;
    this.flWriteCommentTips = flWriteCommentTips;
    this.ivGameBg = ivGameBg;
    this.llContentLayout = llContentLayout;
    this.llGameTitle = llGameTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated SwipeRefreshLayout; with true, inflate
    // would return the parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_game_detail_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves the failing ID in id; if rootView is not
      // a ViewGroup, this first lookup already fails.
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_tab_layout;
      FrameLayout flTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_write_comment_tips;
      FrameLayout flWriteCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (flWriteCommentTips == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by casting instead of
      // by ID; a root that is not a SwipeRefreshLayout throws ClassCastException here, after the
      // nine earlier lookups have passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Checked after the root cast, so when the root type is wrong, a missing viewpager is never
      // reported.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, which is stored in
      // both rootView and swipeRefreshLayout.
      return new FragmentGameDetailInfoBinding((SwipeRefreshLayout) rootView, RecyclerView,
          appBarLayout, collapsing, flTabLayout, flWriteCommentTips, ivGameBg, llContentLayout,
          llGameTitle, slidingTabLayout, swipeRefreshLayout, viewpager);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
