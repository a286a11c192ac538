/*
 * Wraps the inflated question-and-answer rule dialog layout and exposes its confirm button and two
 * rule text views as typed fields. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a view they
 * already hold. bind resolves every child once, so later access needs no lookups.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class LayoutDialogQuestionAnswerRuleBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvQaRule1;

  @NonNull
  public final TextView tvQaRule2;

  private LayoutDialogQuestionAnswerRuleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvQaRule1, @NonNull TextView tvQaRule2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvQaRule1 = tvQaRule1;
    this.tvQaRule2 = tvQaRule2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Attaching is
    // done separately so the returned root is the layout itself, not parent. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_question_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss, and id keeps that miss. If only
    // tv_qa_rule_2 is absent, the first two lookups succeed and the exception names tv_qa_rule_2.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_1;
      TextView tvQaRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaRule1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_2;
      TextView tvQaRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaRule2 == null) {
        break missingId;
      }

      return new LayoutDialogQuestionAnswerRuleBinding((FrameLayout) rootView, btnConfirm,
          tvQaRule1, tvQaRule2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
