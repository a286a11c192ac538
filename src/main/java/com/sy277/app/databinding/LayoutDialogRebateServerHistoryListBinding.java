/*
 * Collects the views of the rebate server history list dialog: a FrameLayout root containing a top
 * LinearLayout, a title, a complete button and a RecyclerView. inflate builds the tree from
 * layout_dialog_rebate_server_history_list and passes it to bind. bind checks all four children in
 * turn and builds the binding only when every one is present. The result holds fixed references,
 * so one binding serves for the life of its views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogRebateServerHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout llDialogTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRebateServerHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnComplete, @NonNull LinearLayout llDialogTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llDialogTop = llDialogTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from
    // parent, while attachment is left to the flag below.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_server_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With four required children there are four exits. If ll_dialog_top is missing, btn_complete
    // has already been found, id equals R.id.ll_dialog_top, and recyclerView and tv_title are
    // never searched.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_dialog_top;
      LinearLayout llDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogRebateServerHistoryListBinding((FrameLayout) rootView, btnComplete,
          llDialogTop, recyclerView, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
