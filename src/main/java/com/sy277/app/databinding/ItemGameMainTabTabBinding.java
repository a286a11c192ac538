/*
 * Holds typed references to the views of one main-page tab item, whether it was inflated here or
 * bound to an existing view. Every path ends in bind, which looks up five children in a fixed
 * order. bind stops at the first one missing and throws with that view's resource name. The root
 * view itself is both what getRoot returns and the llGameMainTab field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Typed handles to the views of R.layout.item_game_main_tab_tab, whose root LinearLayout is also
 * the llGameMainTab field.
 */
public final class ItemGameMainTabTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final View vTabHot;

  @NonNull
  public final View vTabNew;

  private ItemGameMainTabTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llGameMainTab, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew,
      @NonNull View vTabHot, @NonNull View vTabNew) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llGameMainTab = llGameMainTab;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.vTabHot = vTabHot;
    this.vTabNew = vTabNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when attachToParent is true. Passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_game_main_tab_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup break to one shared throw. id is reassigned
    // before each lookup, so the message names exactly the view that was absent. For example, if
    // tv_tab_hot is missing, the message names it even though iv_new was found.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // There is no null check here, only a cast of the root. A root of another type throws a
      // ClassCastException at this point, before the later lookups run.
      LinearLayout llGameMainTab = (LinearLayout) rootView;

      id = R.id.tv_tab_hot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_new;
      TextView tvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.v_tab_hot;
      View vTabHot = ViewBindings.findChildViewById(rootView, id);
      if (vTabHot == null) {
        break missingId;
      }

      id = R.id.v_tab_new;
      View vTabNew = ViewBindings.findChildViewById(rootView, id);
      if (vTabNew == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, so every public field
      // of the result is set.
      return new ItemGameMainTabTabBinding((LinearLayout) rootView, ivNew, llGameMainTab, tvTabHot,
          tvTabNew, vTabHot, vTabNew);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
