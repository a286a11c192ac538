/*
 * Binds the search card dialog layout, whose FrameLayout root holds four text views and a plain
 * View, so code using it reads tvCardCode or tvCopy directly instead of searching the tree. Either
 * inflate overload builds the layout and calls bind, and bind can also wrap an existing root. All
 * five children are required. A layout lacking any of them produces an exception naming it, not a
 * binding with a gap.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogSearchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTaoOpenGame;

  /**
   * Typed as View because bind only needs it to exist, so only View methods are available through
   * this field.
   */
  @NonNull
  public final View viewTaoLine;

  private LayoutDialogSearchCardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCardCode, @NonNull TextView tvCopy, @NonNull TextView tvTaoOpenGame,
      @NonNull View viewTaoLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardCode = tvCardCode;
    this.tvCopy = tvCopy;
    this.tvTaoOpenGame = tvTaoOpenGame;
    this.viewTaoLine = viewTaoLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is returned detached, and its layout_
    // attributes are ignored because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order. With view_tao_line absent, the four text views are found first
    // and the thrown message names view_tao_line.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tao_open_game;
      TextView tvTaoOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoOpenGame == null) {
        break missingId;
      }

      id = R.id.view_tao_line;
      View viewTaoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTaoLine == null) {
        break missingId;
      }

      return new LayoutDialogSearchCardBinding((FrameLayout) rootView, tvCancel, tvCardCode, tvCopy,
          tvTaoOpenGame, viewTaoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
