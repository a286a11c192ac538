/*
 * Binds the views of the fragment_game_classification layout, a LinearLayout root with twenty-one
 * required children, to public fields. Both inflate overloads inflate that layout and forward the
 * root to bind, and bind can also be called on its own with a view inflated elsewhere. bind
 * fetches the children one at a time in a fixed order and throws a NullPointerException naming the
 * first absent ID. Otherwise it hands everything to the private constructor, which only stores the
 * references. Nothing is cached between calls: each bind call repeats every lookup and returns a
 * new object.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.widget.tablayout.SlidingTabLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; the static bind
 * method is the only way to build an instance.
 */
public final class FragmentGameClassificationBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as LinearLayout, which holds only because
   * bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four FrameLayout fields, the four line views and the four text views follow one naming
   * pattern, and bind resolves each from its own snake_case ID.
   */
  @NonNull
  public final FrameLayout flGameCenterBt;

  @NonNull
  public final FrameLayout flGameCenterDiscount;

  @NonNull
  public final FrameLayout flGameCenterH5;

  @NonNull
  public final FrameLayout flGameCenterSingle;

  @NonNull
  public final LinearLayout flSearchView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameCenterClassification;

  @NonNull
  public final View lineGameCenterBt;

  @NonNull
  public final View lineGameCenterDiscount;

  @NonNull
  public final View lineGameCenterH5;

  @NonNull
  public final View lineGameCenterSingle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameCenterClassification;

  @NonNull
  public final LinearLayout llGameCenterFirstTab;

  @NonNull
  public final LinearLayout llGameCenterSecondTab;

  /**
   * XRecyclerView library widget under the ID recycler_view, the same ID name the game center
   * binding uses for its XRecyclerView.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * This SlidingTabLayout is the app's own class from com.sy277.app.widget.tablayout, not the
   * library class of the same simple name used by the game detail binding.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvGameCenterBt;

  @NonNull
  public final TextView tvGameCenterDiscount;

  @NonNull
  public final TextView tvGameCenterH5;

  @NonNull
  public final TextView tvGameCenterSingle;

  /**
   * Parameters mirror the field order one for one; because the constructor is private, no caller
   * can build a binding around unchecked or null views.
   */
  private FragmentGameClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameCenterBt, @NonNull FrameLayout flGameCenterDiscount,
      @NonNull FrameLayout flGameCenterH5, @NonNull FrameLayout flGameCenterSingle,
      @NonNull LinearLayout flSearchView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGameCenterClassification, @NonNull View lineGameCenterBt,
      @NonNull View lineGameCenterDiscount, @NonNull View lineGameCenterH5,
      @NonNull View lineGameCenterSingle, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGameCenterClassification, @NonNull LinearLayout llGameCenterFirstTab,
      @NonNull LinearLayout llGameCenterSecondTab, @NonNull XRecyclerView recyclerView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvGameCenterBt,
      @NonNull TextView tvGameCenterDiscount, @NonNull TextView tvGameCenterH5,
      @NonNull TextView tvGameCenterSingle) {
    this.rootView = rootView;
    this.flGameCenterBt = flGameCenterBt;
    this.flGameCenterDiscount = flGameCenterDiscount;
    this.flGameCenterH5 = flGameCenterH5;
    this.flGameCenterSingle = flGameCenterSingle;
    this.flSearchView = flSearchView;
    this.ivBack = ivBack;
    this.ivGameCenterClassification = ivGameCenterClassification;
    this.lineGameCenterBt = lineGameCenterBt;
    this.lineGameCenterDiscount = lineGameCenterDiscount;
    this.lineGameCenterH5 = lineGameCenterH5;
    this.lineGameCenterSingle = lineGameCenterSingle;
    this.llContentLayout = llContentLayout;
    this.llGameCenterClassification = llGameCenterClassification;
    this.llGameCenterFirstTab = llGameCenterFirstTab;
    this.llGameCenterSecondTab = llGameCenterSecondTab;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvGameCenterBt = tvGameCenterBt;
    this.tvGameCenterDiscount = tvGameCenterDiscount;
    this.tvGameCenterH5 = tvGameCenterH5;
    this.tvGameCenterSingle = tvGameCenterSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup.
    return rootView;
  }

  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true inflate would return the parent, and bind would
    // then search and cast the wrong view; a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_game_classification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either succeeds and falls through to the next one or breaks out of this block,
    // so reaching the return at its end means every child was found.
    missingId: {
      // id is updated before each lookup so the code after the block can name the failing view;
      // for example, if line_game_center_h5 is missing, the first nine lookups succeed, the tenth
      // breaks, and id still equals R.id.line_game_center_h5.
      id = R.id.fl_game_center_bt;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // already breaks and the error names fl_game_center_bt.
      FrameLayout flGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterBt == null) {
        break missingId;
      }

      id = R.id.fl_game_center_discount;
      FrameLayout flGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.fl_game_center_h5;
      FrameLayout flGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.fl_game_center_single;
      FrameLayout flGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterSingle == null) {
        break missingId;
      }

      id = R.id.fl_search_view;
      // The generic lookup returns whatever view has this ID, so if the layout puts a
      // non-LinearLayout here, this assignment throws ClassCastException rather than giving null.
      LinearLayout flSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flSearchView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game_center_classification;
      ImageView ivGameCenterClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.line_game_center_bt;
      View lineGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterBt == null) {
        break missingId;
      }

      id = R.id.line_game_center_discount;
      View lineGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.line_game_center_h5;
      View lineGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.line_game_center_single;
      View lineGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterSingle == null) {
        break missingId;
      }

      // ll_content_layout is also used by the other two bindings, but each lookup only searches
      // below its own rootView, so the shared ID name does not mix their views.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_center_classification;
      LinearLayout llGameCenterClassification = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.ll_game_center_first_tab;
      LinearLayout llGameCenterFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterFirstTab == null) {
        break missingId;
      }

      id = R.id.ll_game_center_second_tab;
      LinearLayout llGameCenterSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterSecondTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_center_bt;
      TextView tvGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterBt == null) {
        break missingId;
      }

      id = R.id.tv_game_center_discount;
      TextView tvGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_center_h5;
      TextView tvGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterH5 == null) {
        break missingId;
      }

      // Last required lookup; if it passes, all twenty-one children have been found.
      id = R.id.tv_game_center_single;
      TextView tvGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterSingle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so with a missing child the
      // NullPointerException comes first, and a wrong root type shows up only when every child is
      // present.
      return new FragmentGameClassificationBinding((LinearLayout) rootView, flGameCenterBt,
          flGameCenterDiscount, flGameCenterH5, flGameCenterSingle, flSearchView, ivBack,
          ivGameCenterClassification, lineGameCenterBt, lineGameCenterDiscount, lineGameCenterH5,
          lineGameCenterSingle, llContentLayout, llGameCenterClassification, llGameCenterFirstTab,
          llGameCenterSecondTab, recyclerView, tabLayout, tvGameCenterBt, tvGameCenterDiscount,
          tvGameCenterH5, tvGameCenterSingle);
    }
    // Converts the stored integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and the exception propagates out of
    // bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
