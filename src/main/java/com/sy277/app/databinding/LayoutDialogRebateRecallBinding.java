/*
 * Gives typed access to the rebate recall dialog: a LinearLayout root with cancel and confirm text
 * views and a RadioGroup of recall reasons. The only constructor is private, so bind is the single
 * way an instance is made. Both inflate overloads end in bind after producing the view tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogRebateRecallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root stays the exact view bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup rgRecallReason;

  private LayoutDialogRebateRecallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull RadioGroup rgRecallReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rgRecallReason = rgRecallReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. The inflater then ignores the root's layout_ attributes, which is
    // what the one-argument overload relies on.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when the block exits early id names exactly
    // the view that was absent. rg_recall_reason is checked last and is only reported when both
    // text views exist.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rg_recall_reason;
      RadioGroup rgRecallReason = ViewBindings.findChildViewById(rootView, id);
      if (rgRecallReason == null) {
        break missingId;
      }

      return new LayoutDialogRebateRecallBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rgRecallReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
