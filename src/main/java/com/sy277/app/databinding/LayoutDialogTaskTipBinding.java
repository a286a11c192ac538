/*
 * Binds the task tip dialog layout: a FrameLayout root wrapping a LinearLayout with id
 * ll_rootView, two button text views, title and process text views, and a separator View. inflate
 * builds the tree and calls bind, which verifies all six children before creating the binding, so
 * a holder can use any field without a null check. getRoot returns the outer FrameLayout, not
 * llRootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogTaskTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTxt1;

  @NonNull
  public final TextView btnTxt2;

  /**
   * Found as a child of rootView, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTaskProcess;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewMidLine;

  private LayoutDialogTaskTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTxt1,
      @NonNull TextView btnTxt2, @NonNull LinearLayout llRootView, @NonNull TextView tvTaskProcess,
      @NonNull TextView tvTaskTitle, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.btnTxt1 = btnTxt1;
    this.btnTxt2 = btnTxt2;
    this.llRootView = llRootView;
    this.tvTaskProcess = tvTaskProcess;
    this.tvTaskTitle = tvTaskTitle;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps the return value the layout root, even
    // when that root is attached to parent.
    View root = inflater.inflate(R.layout.layout_dialog_task_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in field order. If only view_mid_line is missing, the other five views are
    // found first and the exception names view_mid_line.
    missingId: {
      id = R.id.btn_txt_1;
      TextView btnTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt1 == null) {
        break missingId;
      }

      id = R.id.btn_txt_2;
      TextView btnTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_task_process;
      TextView tvTaskProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProcess == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMidLine == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a FrameLayout passes
      // every lookup and then fails with a ClassCastException.
      return new LayoutDialogTaskTipBinding((FrameLayout) rootView, btnTxt1, btnTxt2, llRootView,
          tvTaskProcess, tvTaskTitle, viewMidLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
