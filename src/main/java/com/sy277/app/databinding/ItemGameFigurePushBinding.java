/*
 * Binds the item_game_figure_push layout: a FrameLayout root holding an AppCompatImageView, a
 * LinearLayout and two TextViews, each kept in a final field. Both inflate overloads end in bind,
 * which searches below the root for iv_figure_push, ll_game_figure_push, tv_game_title and
 * tv_id_tag in that order. A null result at any step jumps out of the labeled block and throws
 * with that id's resource name, so a constructed binding never has a missing child.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameFigurePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFigurePush;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameFigurePushBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFigurePush, @NonNull LinearLayout llGameFigurePush,
      @NonNull TextView tvGameTitle, @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.ivFigurePush = ivFigurePush;
    this.llGameFigurePush = llGameFigurePush;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_figure_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFigurePushBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_figure_push;
      AppCompatImageView ivFigurePush = ViewBindings.findChildViewById(rootView, id);
      if (ivFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = ViewBindings.findChildViewById(rootView, id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_tag;
      TextView tvIdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTag == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all four lookups; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemGameFigurePushBinding((FrameLayout) rootView, ivFigurePush, llGameFigurePush,
          tvGameTitle, tvIdTag);
    }
    // If tv_game_title is missing, id was last set to R.id.tv_game_title and tv_id_tag is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
