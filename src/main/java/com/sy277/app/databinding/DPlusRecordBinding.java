/*
 * Binds the d_plus_record layout, which holds a RecyclerView alongside an image and two texts.
 * Either inflate overload builds the tree and calls bind. bind finds ivButtonBg, rlv, tvClose and
 * tvTitle in that order and builds the holder only when all four exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DPlusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButtonBg;

  /**
   * Nothing in this class configures the list; it is only looked up and exposed.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DPlusRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButtonBg,
      @NonNull RecyclerView rlv, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivButtonBg = ivButtonBg;
    this.rlv = rlv;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below attaches instead, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.d_plus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPlusRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.rlv;
      // The generic return of findChildViewById is cast to RecyclerView, so a view with id rlv of
      // another class throws ClassCastException.
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DPlusRecordBinding((ConstraintLayout) rootView, ivButtonBg, rlv, tvClose, tvTitle);
    }
    // The message reports the first missing id; if rlv alone is absent, id is R.id.rlv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
